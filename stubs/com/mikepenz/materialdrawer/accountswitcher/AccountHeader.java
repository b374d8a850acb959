// Stand-in for the material drawer's account header: here only its background picture.
package com.mikepenz.materialdrawer.accountswitcher;

import android.graphics.drawable.Drawable;

public class AccountHeader {
	public static class Result {
		public Drawable headerBackground;
	}
}
