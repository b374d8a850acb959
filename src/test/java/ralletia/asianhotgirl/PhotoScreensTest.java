/*
 * Robolectric tests of the photo screens. A category cell opens photoview with its photos in a
 * grid, and a photo cell opens photoplayer with one indicator square per photo. Long presses add
 * photos to albums in main's SQL database, and the favourites tab lists, opens, renames and
 * deletes those albums. Results are read back from main's static lists and, through rows, with
 * plain SQL.
 */
package ralletia.asianhotgirl;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

import anywheresoftware.b4a.objects.PanelWrapper;

public class PhotoScreensTest extends AppTestBase {
	/**
	 * Served rows for one category and two of its photos; main keeps the photos in _photolist in
	 * this row order.
	 */
	static final String[] BEACH = {"category,0,Beach,http://127.0.0.1:8765/beach.png,0",
			"photo,Beach,Ann,2026-12-01,10:00,http://127.0.0.1:8765/beach.png,http://127.0.0.1:8765/beach1.png",
			"photo,Beach,Ben,2026-12-02,11:30,http://127.0.0.1:8765/beach.png,http://127.0.0.1:8765/beach2.png"};

	/**
	 * Waits until the category grid has three visible panels, the state that every later click
	 * expects.
	 */
	main startWithGrid() throws Exception {
		main m = startMain().get();
		waitUntil(() -> m._ulvtype0.GetVisiblePanels().length == 3);
		return m;
	}

	/**
	 * Clicking the first grid cell starts photoview through the intent that nextStarted returns,
	 * and the two-photo grid is ready once three panels show.
	 */
	photoview openBeach() throws Exception {
		serve("1,0,-", BEACH);
		startWithGrid()._ulvtype0.GetVisiblePanels()[0].getObject().performClick();
		photoview pv = start(photoview.class, nextStarted());
		waitUntil(() -> pv._ulvphoto.GetVisiblePanels().length == 3);
		return pv;
	}

	/**
	 * Returns column 0 of every row in cursor order, or an empty array when no row matches, and
	 * closes the cursor first.
	 */
	static String[] rows(String query) {
		Cursor c = main._sql.ExecQuery(query);
		String[] r = new String[c.getCount()];
		for (int i = 0; c.moveToNext(); i++)
			r[i] = c.getString(0);
		c.close();
		return r;
	}

	/**
	 * Each _photolist entry is a String[] with the owner at index 0, so entry 1 is the second
	 * served row. Of the three cells only the first two hold photos, so the third's image view
	 * stays hidden.
	 */
	@Test
	public void openCategoryShowsItsTitleAndPhotosInAGrid() throws Exception {
		photoview pv = openBeach();
		assertTrue(shows(pv, "Beach"));
		assertEquals(2, main._photolist.getSize());
		assertEquals("Ben", ((String[]) main._photolist.Get(1))[0]);
		PanelWrapper[] cells = pv._ulvphoto.GetVisiblePanels();
		assertTrue(cells[1].GetView(0).getObject().isShown());
		assertFalse(cells[2].GetView(0).getObject().isShown());
	}

	/**
	 * The server is stopped only after the grid is built, so it is opening the category that must
	 * fail and show the connection dialog.
	 */
	@Test
	public void openCategoryWithServerDownShowsInternetLost() throws Exception {
		serve("1,0,-", BEACH);
		main m = startWithGrid();
		server.stop();
		server = null;
		List<AlertDialog> shown = answer(null, BUTTON_POSITIVE);
		m._ulvtype0.GetVisiblePanels()[0].getObject().performClick();
		start(photoview.class, nextStarted());
		waitUntil(() -> !shown.isEmpty());
		assertEquals("No connection to the server.", shadowOf(shown.get(0)).getMessage().toString());
	}

	/**
	 * Width of the shown bitmap, or 0 when no bitmap drawable is set; the tests tell the thumbnail
	 * from the larger photo by this width.
	 */
	static int shownWidth(ImageView iv) {
		return iv.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() : 0;
	}

	/**
	 * The bitmap of indicator square i, compared by identity with the player's active and inactive
	 * bitmaps.
	 */
	static Bitmap square(photoplayer pp, int i) {
		return ((BitmapDrawable) ((ImageView) pp._pnlindicator.GetView(i).getObject()).getDrawable()).getBitmap();
	}

	/**
	 * Tapping cell 1 opens the player on the second photo, so square 1 starts active, and a width
	 * above 120 shows the full photo has loaded. Tapping square 0 moves both _photoindex and the
	 * active bitmap to the first square.
	 */
	@Test
	public void playerShowsTappedPhotoAndMovesTheActiveSquare() throws Exception {
		photoview pv = openBeach();
		pv._ulvphoto.GetVisiblePanels()[1].getObject().performClick();
		photoplayer pp = start(photoplayer.class, nextStarted());
		assertEquals(2, pp._pnlindicator.getNumberOfViews());
		assertSame(pp._activebitmap.getObject(), square(pp, 1));
		assertSame(pp._inactivebitmap.getObject(), square(pp, 0));
		ImageView photo = pp._imgphoto.getObject();
		waitUntil(() -> shownWidth(photo) > 120);
		pp._pnlindicator.GetView(0).getObject().performClick();
		assertEquals(0, main._photoindex);
		assertSame(pp._activebitmap.getObject(), square(pp, 0));
		assertSame(pp._inactivebitmap.getObject(), square(pp, 1));
		// the speed switch off: the thumbnail is shown
		main.mostCurrent._acsinternetspeed.getObject().setChecked(true);
		// Checking and then unchecking fires a change event, which must leave _internetspeed
		// false; square 1 must then show a bitmap exactly 120 wide.
		main.mostCurrent._acsinternetspeed.getObject().setChecked(false);
		assertFalse(main._internetspeed);
		pp._pnlindicator.GetView(1).getObject().performClick();
		waitUntil(() -> shownWidth(photo) == 120);
	}

	/**
	 * The first press, named Beach, makes the album and adds the first photo. The second adds the
	 * second photo to that same album, leaving one album row. The third, given an empty name, adds
	 * nothing, so the owners stay in served order.
	 */
	@Test
	public void longPressAddsPhotoToAlbumMadeIfNew() throws Exception {
		photoview pv = openBeach();
		PanelWrapper[] cells = pv._ulvphoto.GetVisiblePanels();
		answer("Beach", BUTTON_POSITIVE);
		cells[0].getObject().performLongClick();
		answer("Beach", BUTTON_POSITIVE);
		cells[1].getObject().performLongClick();
		answer("", BUTTON_POSITIVE);
		cells[0].getObject().performLongClick();
		assertEquals(1, rows("SELECT albumname FROM albumlist").length);
		String[] owners = rows("SELECT photoowner FROM photolist p JOIN albumlist a ON a.albumid = p.albumid WHERE albumname = 'Beach'");
		assertEquals("[Ann, Ben]", java.util.Arrays.toString(owners));
	}

	/**
	 * Inserts two albums straight into the database, two photos in the first and one in the
	 * second, then rebuilds the favourites list from those rows.
	 */
	main favourites() throws Exception {
		serve("1,0,-", BEACH);
		main m = startWithGrid();
		main._sql.ExecNonQuery("INSERT INTO albumlist VALUES (1, 'Beach'), (2, 'City')");
		main._sql.ExecNonQuery("INSERT INTO photolist (photoowner, photothumbnail, photosource, albumid) VALUES "
				+ "('Ann', 'http://127.0.0.1:8765/beach.png', '-', 1), ('Ben', 'http://127.0.0.1:8765/beach.png', '-', 1), ('Cat', '-', '-', 2)");
		main._ulvfavourite_setting();
		return m;
	}

	static String text(PanelWrapper cell, int view) {
		return ((TextView) cell.GetView(view).getObject()).getText().toString();
	}

	/**
	 * Four cells hold the two albums: the first and third carry 1 and 2, and the second and fourth
	 * carry each name with its photo count. Clicking the Beach cell sets _viewmode to 1 and opens
	 * photoview on its two database photos.
	 */
	@Test
	public void favouritesListAlbumsAndOpenOneFromTheDatabase() throws Exception {
		main m = favourites();
		PanelWrapper[] cells = m._ulvfavourite.GetVisiblePanels();
		assertEquals(4, cells.length);
		assertEquals("1 Beach 2 2 City 1", text(cells[0], 0) + " " + text(cells[1], 0) + " " + text(cells[1], 1) + " "
				+ text(cells[2], 0) + " " + text(cells[3], 0) + " " + text(cells[3], 1));
		cells[1].getObject().performClick();
		assertEquals(1, main._viewmode);
		photoview pv = start(photoview.class, nextStarted());
		assertTrue(shows(pv, "Beach"));
		assertEquals(2, main._photolist.getSize());
		assertEquals(3, pv._ulvphoto.GetVisiblePanels().length);
	}

	/**
	 * Each click on view 2 of the Beach cell opens the edit dialog. Sea with positive renames the
	 * album, an empty name with positive keeps Sea, and the neutral button drops Lake. Negative
	 * then positive deletes the album with its photos, leaving City, its one photo and two cells.
	 */
	@Test
	public void editAlbumRenamesKeepsOnEmptyOrCancelAndDeletes() throws Exception {
		main m = favourites();
		answer("Sea", BUTTON_POSITIVE);
		m._ulvfavourite.GetVisiblePanels()[1].GetView(2).getObject().performClick();
		answer("", BUTTON_POSITIVE);
		m._ulvfavourite.GetVisiblePanels()[1].GetView(2).getObject().performClick();
		answer("Lake", BUTTON_NEUTRAL);
		m._ulvfavourite.GetVisiblePanels()[1].GetView(2).getObject().performClick();
		assertEquals("[Sea, City]", java.util.Arrays.toString(rows("SELECT albumname FROM albumlist")));
		answer(null, BUTTON_NEGATIVE, BUTTON_POSITIVE);
		m._ulvfavourite.GetVisiblePanels()[1].GetView(2).getObject().performClick();
		assertEquals("[City]", java.util.Arrays.toString(rows("SELECT albumname FROM albumlist")));
		assertEquals("[Cat]", java.util.Arrays.toString(rows("SELECT photoowner FROM photolist")));
		assertEquals(2, m._ulvfavourite.GetVisiblePanels().length);
	}
}
