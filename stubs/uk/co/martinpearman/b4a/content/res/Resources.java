// Stand-in for the Resources add-on: sets the locale the app's resources are read in.
package uk.co.martinpearman.b4a.content.res;

import android.content.res.Configuration;

import java.util.Locale;

import anywheresoftware.b4a.BA;

public class Resources {
	public static final int RESOURCE_SOURCE_APPLICATION = 0;

	public void Initialize(int source) {
	}

	public static void SetDefaultLocale(Locale locale) {
		Locale.setDefault(locale);
		android.content.res.Resources res = BA.applicationContext.getResources();
		Configuration c = new Configuration(res.getConfiguration());
		c.setLocale(locale);
		res.updateConfiguration(c, res.getDisplayMetrics());
	}
}
