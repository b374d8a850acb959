/*
 * Checks how main shows the served categories: 14 of them fill cells three to a row with a footer
 * after every 12, and with no server running an error box appears. An image counts as loaded once
 * its drawable is a square bitmap.
 */
package ralletia.asianhotgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import anywheresoftware.b4a.objects.PanelWrapper;

public class CategoryGridTest extends AppTestBase {
	static boolean loaded(ImageView iv) {
		if (!(iv.getDrawable() instanceof BitmapDrawable))
			return false;
		Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
		return b.getWidth() == b.getHeight();
	}

	@Test
	public void gridShowsCategoriesThreeToARowInSectionsOfTwelve() throws Exception {
		// Update check reply 1,0,- and 14 category lines.
		serve("1,0,-", categories(14));
		main m = startMain().get();
		// 15 panels: 12 cells in the first section and a row of 3 in the second, whose last cell
		// has no category.
		waitUntil(() -> m._ulvtype0.GetVisiblePanels().length == 15);
		assertFalse(m._loadingindicator.getVisible());
		PanelWrapper[] cells = m._ulvtype0.GetVisiblePanels();
		for (int i = 0; i < 14; i++)
			assertEquals("Cat" + i, ((TextView) cells[i].GetView(1).getObject()).getText().toString());
		// The fifteenth cell has no category, so its label is hidden.
		assertFalse(cells[14].GetView(1).getObject().isShown());
		// 4 rows and a footer, then 1 row and the end footer
		ViewGroup list = (ViewGroup) m._ulvtype0.getObject().getChildAt(0);
		// Footers are told apart from rows by holding exactly one TextView.
		assertEquals(7, list.getChildCount());
		assertEquals(1, views(list.getChildAt(4), TextView.class).size());
		assertEquals(1, views(list.getChildAt(6), TextView.class).size());
		// Waits until all 14 category images have arrived.
		waitUntil(() -> {
			for (int i = 0; i < 14; i++)
				if (!loaded((ImageView) cells[i].GetView(0).getObject()))
					return false;
			return true;
		});
	}

	@Test
	public void serverDownShowsInternetLost() throws Exception {
		// The answering thread starts before main so it catches the first dialog; with no serve
		// call nothing listens on the port.
		java.util.List<AlertDialog> shown = answer(null, DialogInterface.BUTTON_POSITIVE);
		main m = startMain().get();
		waitUntil(() -> !shown.isEmpty());
		assertEquals("Error", shadowOf(shown.get(0)).getTitle().toString());
		assertEquals("No connection to the server.", shadowOf(shown.get(0)).getMessage().toString());
		// The loading indicator is hidden after the failure too.
		assertFalse(m._loadingindicator.getVisible());
	}
}
