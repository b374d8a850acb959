/*
 * Shared setup for the app tests: each test resets the static state the activities keep across
 * instances, serves files from a temporary folder, and drives the main looper by polling.
 * resetProcess puts isFirst, afterFirstLayout and mostCurrent back for all three activities so
 * each test starts like a fresh process. stopServer bumps generation, which ends that test's
 * dialog-answering threads, and tears down the server and the image loader. Tests that need a
 * reachable server call serve before startMain. Time passes only inside waitUntil, which idles the
 * looper in 10 ms steps with a 30 second limit.
 */
package ralletia.asianhotgirl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppServer;

/** Starts the app as its launcher does, against the server replacement on the base URL's port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	protected File data;
	protected AppServer server;

	@Before
	public void resetProcess() throws Exception {
		// The folder is made once per test instance, and tmp gives each test a new one.
		if (data == null)
			data = tmp.newFolder("data");
		for (Class<?> c : new Class<?>[] {main.class, photoview.class, photoplayer.class}) {
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "mostCurrent", null);
		}
		set(main.class, "processGlobalsRun", false);
	}

	/**
	 * Counts ended tests; answer threads compare it with their own value to stop, and volatile
	 * lets those threads see the change.
	 */
	static volatile int generation;

	@After
	public void stopServer() {
		generation++;
		if (server != null)
			server.stop();
		// The image loader is a process-wide instance; destroying it lets the next test initialize
		// it afresh.
		if (ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().destroy();
	}

	static void set(Class<?> c, String field, Object value) throws Exception {
		Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Writes the server's data file (and checkupdate.txt) and starts the server. */
	protected void serve(String checkUpdate, String... lines) throws Exception {
		Files.write(new File(data, "data.txt").toPath(), Arrays.asList(lines));
		Files.write(new File(data, "checkupdate.txt").toPath(), checkUpdate.getBytes());
		// Copies the sample images so the image URLs resolve; the stubs folder is read relative to
		// the working directory.
		for (String png : new String[] {"beach.png", "beach1.png", "beach2.png"})
			Files.copy(new File("stubs/server/data", png).toPath(), new File(data, png).toPath());
		server = new AppServer(8765, data);
	}

	static String[] categories(int n) {
		String[] lines = new String[n];
		for (int i = 0; i < n; i++)
			lines[i] = "category,0,Cat" + i + ",http://127.0.0.1:8765/beach.png,0";
		return lines;
	}

	protected ActivityController<main> startMain() {
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		// Returns once main has finished its first layout, so activity_create has been raised.
		waitUntil(() -> main.afterFirstLayout);
		return c;
	}

	static <T extends Activity> T start(Class<T> activity, android.content.Intent intent) throws Exception {
		set(activity, "afterFirstLayout", false);
		T a = Robolectric.buildActivity(activity, intent).setup().get();
		waitUntil(() -> {
			try {
				Field f = activity.getDeclaredField("afterFirstLayout");
				f.setAccessible(true);
				return f.getBoolean(null);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		return a;
	}

	static android.content.Intent nextStarted() {
		// The next intent passed to startActivity, or null if there is none; each call takes one.
		return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Runs the main looper for a while. */
	static void idle(long millis) {
		long end = System.currentTimeMillis() + millis;
		// Polls until the time is over, so posted tasks keep running meanwhile.
		waitUntil(() -> System.currentTimeMillis() > end);
	}

	/** Runs the main looper until the condition holds. */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			// Fails the test after 30 s.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Advances the looper clock by 10 ms, then sleeps 5 ms of real time so background
			// threads such as HTTP requests can progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			sleep(5);
		}
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * From a helper thread: waits for each next dialog in turn, types input into it (if any) and presses
	 * its button on the main looper. Holds the dialogs answered; ends with the test.
	 */
	static java.util.List<AlertDialog> answer(final String input, final int... buttons) {
		final int test = generation;
		final java.util.List<AlertDialog> shown = new java.util.concurrent.CopyOnWriteArrayList<AlertDialog>();
		// The dialog showing now is not one to answer; only a newer one counts.
		final AlertDialog[] last = {ShadowAlertDialog.getLatestAlertDialog()};
		new Thread(() -> {
			for (final int button : buttons) {
				AlertDialog d;
				// Waits for a dialog that is newer and showing, and quits once the test has ended.
				while ((d = ShadowAlertDialog.getLatestAlertDialog()) == null || d == last[0] || !d.isShowing()) {
					if (generation != test)
						return;
					sleep(5);
				}
				final AlertDialog dialog = last[0] = d;
				// Typing and clicking run on the main looper, so they happen only when the test
				// idles it, for example inside waitUntil.
				new Handler(Looper.getMainLooper()).post(() -> {
					if (input != null)
						((EditText) views(dialog.getWindow().getDecorView(), EditText.class).get(0)).setText(input);
					shown.add(dialog);
					dialog.getButton(button).performClick();
				});
			}
		}).start();
		return shown;
	}

	static ArrayList<View> views(View root, Class<?> type) {
		ArrayList<View> found = new ArrayList<View>();
		if (type.isInstance(root))
			found.add(root);
		// Depth first, each root before its children.
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
		return found;
	}

	/** Whether a shown TextView of the activity has this text. */
	static boolean shows(Activity a, String text) {
		for (View v : views(a.getWindow().getDecorView(), TextView.class))
			if (v.isShown() && ((TextView) v).getText().toString().equals(text))
				return true;
		return false;
	}
}
