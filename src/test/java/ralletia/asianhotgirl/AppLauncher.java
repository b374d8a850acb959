/*
 * The launch waits until main has laid out and hidden its loading indicator, then lets the looper
 * run two seconds more, and the server is stopped even if that fails. A view is named after the
 * public main field whose wrapper holds it, otherwise by its class.
 */
package ralletia.asianhotgirl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import server.AppServer;

/**
 * Not a test: the README's start command. Starts main under Robolectric with the server replacement
 * serving stubs/server/data, and prints each shown view with its name and text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		// Port 8765 is the one the other tests serve on as well.
		AppServer server = new AppServer(8765, new File("stubs/server/data"));
		try {
			main m = Robolectric.buildActivity(main.class).setup().get();
			AppTestBase.waitUntil(() -> main.afterFirstLayout && !m._loadingindicator.getVisible());
			AppTestBase.idle(2000);
			print(m, m.getWindow().getDecorView(), "");
		} finally {
			server.stop();
		}
	}

	static void print(main m, View v, String indent) throws IllegalAccessException {
		// A hidden view is left out together with its whole subtree.
		if (!v.isShown())
			return;
		String name = v.getClass().getSimpleName();
		for (Field f : main.class.getFields())
			if (f.get(m) instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) f.get(m)).getObjectOrNull() == v)
				name = f.getName().substring(1);
		System.out.println(indent + name + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
		// Children print two spaces deeper than their parent.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(m, ((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
