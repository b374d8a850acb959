/*
 * Tests the indicator row slidingpanels builds and how _setactivebitmap marks one square active,
 * reading each child's left, top and width through places.
 */
package ralletia.asianhotgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class SlidingPanelsTest extends AppTestBase {
	static String places(PanelWrapper p) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < p.getNumberOfViews(); i++) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) p.GetView(i).getObject().getLayoutParams();
			sb.append(lp.left).append(',').append(lp.top).append(',').append(lp.width).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void tiledPanelCentresFittingSquaresElseSpreadsFullHeightOnesAndMarksOneActive() throws Exception {
		BA ba = new BA(Robolectric.buildActivity(Activity.class).setup().get(), null, null, "ralletia.asianhotgirl", "test");
		CanvasWrapper.BitmapWrapper on = Common.LoadBitmap(File.getDirAssets(), "indicator_active.png");
		CanvasWrapper.BitmapWrapper off = Common.LoadBitmap(File.getDirAssets(), "indicator_inactive.png");
		// Four squares share 600 at 150 each, which fits the height of 200, so they sit (200 -
		// 150) / 2 = 25 down. Two would be 300 wide, over the height, so they are 200 square and
		// placed at left 0 and 600 - 200 = 400.
		assertEquals("0,25,150 150,25,150 300,25,150 450,25,150", places(slidingpanels._createtiledpanel(ba, 4, off, 600, 200)));
		PanelWrapper p = slidingpanels._createtiledpanel(ba, 2, off, 600, 200);
		assertEquals("0,0,200 400,0,200", places(p));
		slidingpanels._setactivebitmap(ba, p, 1, on, off);
		assertSame(on.getObject(), ((BitmapDrawable) ((ImageView) p.Get(1)).getDrawable()).getBitmap());
		// An index past the last square marks none active, so both squares end up inactive.
		slidingpanels._setactivebitmap(ba, p, 2, on, off);
		for (int i = 0; i < 2; i++)
			assertSame(off.getObject(), ((BitmapDrawable) ((ImageView) p.Get(i)).getDrawable()).getBitmap());
	}
}
