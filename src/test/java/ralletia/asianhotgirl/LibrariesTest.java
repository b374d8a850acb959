/*
 * Exercises two bundled libraries outside the activities. The HTTP test builds a BA on a plain
 * activity with this class's _web_ subs loaded, so the client's Web events land in the events
 * list, and checks the order start, success or failure, finish for a 200, a 404 and a bodiless 204
 * reply. The screen size test compares the library's dimension getters with fixed values for the
 * default Robolectric screen.
 */
package ralletia.asianhotgirl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.BA;
import garleLia.ScreenSize;
import ralletia.asynchttpclient.asynchttpclient;

public class LibrariesTest extends AppTestBase {
	/**
	 * Shared by the event subs, which may run on other threads; cleared between requests.
	 */
	static final List<String> events = new CopyOnWriteArrayList<String>();

	public static void _web_onstart() {
		events.add("start");
	}

	/**
	 * Records the status and the trimmed body, for example success 200 1,0,-.
	 */
	public static void _web_onsuccess(int status, String body) {
		events.add("success " + status + " " + body.trim());
	}

	public static void _web_onfailure(int status, String body, String error) {
		events.add("failure " + status);
	}

	public static void _web_onfinish() {
		events.add("finish");
	}

	@Test
	public void asyncHttpClientRaisesStartSuccessOrFailureAndFinish() throws Exception {
		serve("1,0,-");
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(a, null, null, "ralletia.asianhotgirl", "test");
		ba.loadHtSubs(LibrariesTest.class);
		// Marked not paused, as the activities do on resume, before any request is made.
		ba.setActivityPaused(false);
		asynchttpclient web = new asynchttpclient();
		web.initialize(ba, "Web");
		web.WebConnect("http://127.0.0.1:8765/checkupdate.txt");
		waitUntil(() -> events.contains("finish"));
		assertEquals("[start, success 200 1,0,-, finish]", events.toString());
		events.clear();
		web.WebConnect("http://127.0.0.1:8765/missing.txt");
		waitUntil(() -> events.contains("finish"));
		assertEquals("[start, failure 404, finish]", events.toString());
		events.clear();
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A 204 with length -1 sends no body, so success carries an empty body and the expected
		// text has two spaces after 204.
		noContent.createContext("/", ex -> ex.sendResponseHeaders(204, -1));
		noContent.start();
		web.WebConnect("http://127.0.0.1:" + noContent.getAddress().getPort() + "/");
		waitUntil(() -> events.contains("finish"));
		noContent.stop(0);
		assertEquals("[start, success 204 , finish]", events.toString());
	}

	@Test
	public void screenSizeGivesPlatformDimensions() throws Exception {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(a, null, null, "ralletia.asianhotgirl", "test");
		ScreenSize s = new ScreenSize();
		// the platform's dimensions in px at mdpi; no navigation bar; a window without a title bar
		assertEquals("24 48 48 48 false 0", s.StatusBarHeight() + " " + s.NavigationBarHeight() + " " + s.NavigationBarHeightLandscape() + " "
				+ s.ActionBarDefaultHeight() + " " + s.hasNavBar() + " " + s.TitleBarHeight(ba));
	}
}
