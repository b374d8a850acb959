// Stand-in for the Locale add-on: a locale made from its language tag.
package uk.co.martinpearman.b4a.util;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Locale extends AbsObjectWrapper<java.util.Locale> {
	public void Initialize(String languageTag) {
		setObject(java.util.Locale.forLanguageTag(languageTag));
	}
}
