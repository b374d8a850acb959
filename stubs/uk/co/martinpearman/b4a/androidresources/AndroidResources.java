// Stand-in for the AndroidResources add-on: reads the app's own string resources.
package uk.co.martinpearman.b4a.androidresources;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class AndroidResources {
	/** Replaces each key's value with the app's string resource of that name, where one exists. */
	public static Map GetApplicationStrings(Map strings) {
		Context c = BA.applicationContext;
		for (int i = 0; i < strings.getSize(); i++) {
			String key = String.valueOf(strings.GetKeyAt(i));
			int id = key.isEmpty() ? 0 : c.getResources().getIdentifier(key, "string", c.getPackageName());
			if (id != 0)
				strings.Put(key, c.getString(id));
		}
		return strings;
	}
}
