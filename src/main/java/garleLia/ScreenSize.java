/*
 * Reports system bar heights in pixels, either by measuring the current activity's window or by
 * looking up Android's own dimension and boolean resources by name. The resource lookups share one
 * pattern: they find the identifier in the "android" package and fall back to 0 or false when it
 * is absent. Callers should therefore read 0 as "unknown" rather than as a real height.
 */
package garleLia;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Window;

import anywheresoftware.b4a.BA;

@BA.ActivityObject
@BA.ShortName("garleLia")
@BA.Version(1.00f) 
public class ScreenSize { 
	private int StatusBarHeight(BA ba) {
	
		// top of the window's visible display frame
		Rect rectangle = new Rect();
		// Fills the rectangle with the part of the window not covered by system decorations, and
		// uses its top edge as the status bar height.
		ba.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
		return rectangle.top;
	}
	
	public int TitleBarHeight(BA ba) {
		// distance between the top of the content view and the visible display frame
		int contentViewTop = ba.activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// Worked example: a content top of 80 and a frame top of 24 give 56.
		return contentViewTop - StatusBarHeight(ba);
	}
	
	public int StatusBarHeight() {
		int result = 0;
		int resourceId = BA.applicationContext.getResources().getIdentifier("status_bar_height","dimen", "android");
		// getIdentifier returns 0 when the named resource does not exist, so the result stays 0;
		// the next three methods follow the same rule.
		if (resourceId > 0) {
			result = BA.applicationContext.getResources().getDimensionPixelSize(resourceId);
	    }
		return result;
	}
	
	public int NavigationBarHeight() {
		int result = 0;
		int resourceId = BA.applicationContext.getResources().getIdentifier("navigation_bar_height","dimen", "android");
		if (resourceId > 0) {
			result = BA.applicationContext.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	public int NavigationBarHeightLandscape() {
		int result = 0;
		int resourceId = BA.applicationContext.getResources().getIdentifier("navigation_bar_height_landscape","dimen", "android");
		if (resourceId > 0) {
			result = BA.applicationContext.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	public int ActionBarDefaultHeight() {
		int result = 0;
		int resourceId = BA.applicationContext.getResources().getIdentifier("action_bar_default_height","dimen", "android");
		if (resourceId > 0) {
			result = BA.applicationContext.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	public boolean hasNavBar() {
		boolean result = false;
		// A missing resource and any exception thrown while reading it both report false.
		try {
		    Resources resources = BA.applicationContext.getResources();
		    int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
		    if (id > 0) {
		        result = resources.getBoolean(id);
		    }
		} catch (Exception e) {
		    result = false;
		}
		return result;
	}
}
