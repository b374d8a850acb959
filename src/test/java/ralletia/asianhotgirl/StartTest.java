/*
 * Checks that the first start shows the header, both tabs, a banner ending at the layout's bottom
 * edge and the Share the app tip, and that after a teardown and resetProcess the next start shows
 * the header without the tip.
 */
package ralletia.asianhotgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.BALayout;

public class StartTest extends AppTestBase {
	@Test
	public void startShowsHeaderTabsBannerAndTipsOnlyTheFirstTime() throws Exception {
		serve("1,0,-", categories(2));
		ActivityController<main> c = startMain();
		main m = c.get();
		assertTrue(shows(m, "Photo Gallery"));
		assertTrue(shows(m, "Categories"));
		assertTrue(shows(m, "Favourites"));
		View banner = m._bannerad.getObject();
		BALayout.LayoutParams lp = (BALayout.LayoutParams) banner.getLayoutParams();
		assertTrue(banner.isShown());
		// The banner's top plus its height equals the layout height, so it sits on the bottom
		// edge.
		assertEquals(m.layout.getHeight(), lp.top + lp.height);
		assertTrue(shows(m, "Share the app"));

		c.pause().stop().destroy();
		resetProcess();
		main again = startMain().get();
		assertTrue(shows(again, "Photo Gallery"));
		assertFalse(shows(again, "Share the app"));
	}
}
