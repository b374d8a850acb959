// Stand-in for the material drawer add-on's account header builder.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import anywheresoftware.b4a.BA;

public class MSAccountHeaderBuilder {
	private final AccountHeader.Result result = new AccountHeader.Result();

	public void Initialize(BA ba, String eventName) {
	}

	public void withHeaderBackground(Drawable d) {
		result.headerBackground = d;
	}

	public AccountHeader.Result build() {
		return result;
	}
}
