/*
 * Robolectric tests of the main activity's jobs: the version check, the rating prompt, sharing,
 * the drawer, the tabs, category reports and admin mode, ad placeholders, finishing and the
 * language setting. Each test first serves a version line and category rows, then starts main.
 * restart tears the running activity down and starts a fresh one, so files written beforehand are
 * read by the new start. Dialogs are answered by arming answer before the step that shows them,
 * and intents main starts are read back in order through nextStarted.
 */
package ralletia.asianhotgirl;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class MainJobsTest extends AppTestBase {
	/**
	 * Store page of the app's own package, expected from the rating prompt and from the drawer's
	 * first item.
	 */
	static final String MARKET = "market://details?id=ralletia.asianhotgirl";

	/**
	 * Controller of the main instance that restart started last; it stays null until the first
	 * restart.
	 */
	ActivityController<main> running;

	/**
	 * The old activity goes through pause, stop and destroy in lifecycle order before
	 * resetProcess, so the next start does not run beside it.
	 */
	main restart() throws Exception {
		if (running != null)
			running.pause().stop().destroy();
		resetProcess();
		running = startMain();
		return running.get();
	}

	/** Starts main anew with this version reply, answering its dialog (if any) with button. */
	List<AlertDialog> checkVersion(String reply, int button) throws Exception {
		// The reply file is written before the restart so that the new start's check finds it, and
		// the dialog list is taken before restart because the dialog can appear during the start.
		Files.write(new File(data, "checkupdate.txt").toPath(), reply.getBytes());
		List<AlertDialog> shown = answer(null, button);
		restart();
		return shown;
	}

	/**
	 * Four restarts are traced. A higher first field with another package prompts, and the
	 * positive button opens that package's store page. With 1 in the second field a negative
	 * answer finishes main, while with 0 main stays open. A reply of 1 shows no dialog within 1.5
	 * seconds.
	 */
	@Test
	public void versionCheckAsksForANewerVersionOnly() throws Exception {
		serve("1,0,-", categories(1));
		List<AlertDialog> shown = checkVersion("2,0,com.example.other", BUTTON_POSITIVE);
		waitUntil(() -> !shown.isEmpty());
		assertEquals("A new version is available.", shadowOf(shown.get(0)).getMessage().toString());
		assertEquals("market://details?id=com.example.other", nextStarted().getDataString());
		List<AlertDialog> forced = checkVersion("2,1,-", BUTTON_NEGATIVE);
		waitUntil(() -> !forced.isEmpty() && running.get().isFinishing());
		List<AlertDialog> later = checkVersion("2,0,-", BUTTON_NEGATIVE);
		waitUntil(() -> !later.isEmpty());
		// This gives main time to finish after the negative answer, so a false isFinishing really
		// shows that it stays open.
		idle(200);
		assertFalse(running.get().isFinishing());
		List<AlertDialog> none = checkVersion("1,0,-", BUTTON_POSITIVE);
		idle(1500);
		assertTrue(none.isEmpty());
	}

	/**
	 * setting.txt records four runs, so this restart is the fifth start and must prompt, and its
	 * positive answer opens MARKET. The next restart must show nothing.
	 */
	@Test
	public void ratingPromptOnTheFifthStartOnly() throws Exception {
		serve("1,0,-", categories(1));
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "setting.txt").toPath(), "run=4\n".getBytes());
		List<AlertDialog> shown = answer(null, BUTTON_POSITIVE);
		restart();
		waitUntil(() -> !shown.isEmpty());
		assertEquals("Do you like this app? Please rate it.", shadowOf(shown.get(0)).getMessage().toString());
		assertEquals(MARKET, nextStarted().getDataString());
		List<AlertDialog> none = answer(null, BUTTON_POSITIVE);
		restart();
		idle(1500);
		assertTrue(none.isEmpty());
	}

	/**
	 * The chooser wraps the plain-text send intent as EXTRA_INTENT, and one joined string checks
	 * its action, type and text together.
	 */
	@Test
	public void shareStartsAChooserForTheShareText() throws Exception {
		serve("1,0,-", categories(1));
		startMain().get()._lblshare.getObject().performClick();
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " text/plain Have a look at this photo gallery.",
				send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Every click is followed by idle(50), so the drawer has settled before visibility is read.
	 * The drawer's labels showing or not tells whether it is open.
	 */
	@Test
	public void drawerOpensClosesAndItsItemsOpenTheirPages() throws Exception {
		serve("1,0,-", categories(1));
		main m = startMain().get();
		View menu = m._imgheadmenu.getObject();
		menu.performClick();
		idle(50);
		assertTrue(shows(m, "Rate this app"));
		menu.performClick();
		idle(50);
		assertFalse(shows(m, "Rate this app"));
		String[] pages = {MARKET, "market://search?q=pub:Example Publisher", "fb://page/000000000000000"};
		for (int i = 0; i < 3; i++) {
			// The drawer closes after each item click, so it is toggled until its label shows
			// again.
			while (!shows(m, "Rate this app")) {
				menu.performClick();
				idle(50);
			}
			ViewGroup drawer = (ViewGroup) views(m.layout, TextView.class).stream()
					.filter(v -> ((TextView) v).getText().toString().equals("Rate this app")).findFirst().get().getParent();
			assertTrue(drawer.getChildAt(0) instanceof ImageView);
			// Child 0 is the image, so items start at index 1: i = 0 clicks child 1 and expects
			// MARKET, and i = 2 clicks child 3 and expects the third page.
			drawer.getChildAt(1 + i).performClick();
			assertEquals(pages[i], nextStarted().getDataString());
			assertFalse(shows(m, "Rate this app"));
		}
	}

	/**
	 * The first tab starts white and the second dark grey; clicking the second swaps the colours
	 * and shows the favourites list.
	 */
	@Test
	public void selectingATabColoursItsLabelWhite() throws Exception {
		serve("1,0,-", categories(1));
		main m = startMain().get();
		TextView first = (TextView) main._gettablabels(m._tsmain).Get(0), second = (TextView) main._gettablabels(m._tsmain).Get(1);
		assertEquals(Color.WHITE, first.getCurrentTextColor());
		assertEquals(Color.DKGRAY, second.getCurrentTextColor());
		second.performClick();
		assertEquals(Color.DKGRAY, first.getCurrentTextColor());
		assertEquals(Color.WHITE, second.getCurrentTextColor());
		assertTrue(m._ulvfavourite.getObject().isShown());
	}

	/**
	 * Joins the keys of main._type0map in order, so a list holding categories A and C reads as
	 * "AC".
	 */
	static String keys() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < main._type0map.getSize(); i++)
			sb.append(main._type0map.GetKeyAt(i));
		return sb.toString();
	}

	/**
	 * B, served with 1 in its last field, is left out for a normal user, giving "AC". Reporting A
	 * with a positive answer rewrites its row with a last field of 1, and reloading list 0 leaves
	 * "C". After _adminmode is set, a pause and resume brings all three back.
	 */
	@Test
	public void adminSeesReportedCategoriesAndAReportHidesOne() throws Exception {
		serve("1,0,-", "category,0,A,-,0", "category,0,B,-,1", "category,0,C,-,0");
		ActivityController<main> c = startMain();
		waitUntil(() -> keys().equals("AC"));
		answer(null, BUTTON_POSITIVE);
		main._reportitem("A", 4);
		// The loading indicator hiding marks the end of the report, after which data.txt can be
		// read.
		waitUntil(() -> !c.get()._loadingindicator.getVisible());
		assertTrue(Files.readAllLines(new File(data, "data.txt").toPath()).contains("category,0,A,-,1"));
		main._loadlist(0);
		waitUntil(() -> keys().equals("C"));
		main._adminmode = true;
		c.pause().resume();
		waitUntil(() -> keys().equals("ABC"));
	}

	/**
	 * True when any log line under the B4A tag equals message exactly; the stub's Common.Log and
	 * BA.LogInfo both write under that tag.
	 */
	static boolean logged(String message) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(message));
	}

	/**
	 * The ad stub's LoadAd posts a failure with "No ad service". Once the native failure is
	 * logged, the banner's failure is expected too, along with an Ad placeholder both on screen
	 * and inside the category list.
	 */
	@Test
	public void adPlaceholdersShowAndTheirFailuresReachTheLog() throws Exception {
		serve("1,0,-", categories(1));
		main m = startMain().get();
		waitUntil(() -> logged("native failed: No ad service"));
		assertTrue(logged("banner failed: No ad service"));
		assertTrue(shows(m, "Ad"));
		assertTrue(views(m._ulvtype0.getObject(), TextView.class).stream().anyMatch(v -> ((TextView) v).getText().toString().equals("Ad")));
	}

	/**
	 * Calling finish before pause makes the pause log UserClosed = true, and by then the image
	 * loader's disk cache directory must be emptied.
	 */
	@Test
	public void finishingPausesAsUserClosedAndClearsTheImageCache() throws Exception {
		serve("1,0,-", categories(1));
		ActivityController<main> c = startMain();
		// image loads still running may write the cache again, so a file of the test's own shows the clearing
		File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "cached");
		assertTrue(cached.createNewFile());
		c.get().finish();
		c.pause();
		assertTrue(logged("** Activity (main) Pause, UserClosed = true **"));
		assertFalse(cached.exists());
	}

	/**
	 * The default is set to France after the start, so the test passes only if _setlanguage(0)
	 * itself sets ROOT, both as the JVM default and as the first locale of the application's
	 * configuration.
	 */
	@Test
	public void setLanguageSetsTheDefaultLocale() throws Exception {
		serve("1,0,-", categories(1));
		startMain();
		Locale.setDefault(Locale.FRANCE);
		main._setlanguage(0);
		assertEquals(Locale.ROOT, Locale.getDefault());
		assertEquals(Locale.ROOT, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
	}
}
