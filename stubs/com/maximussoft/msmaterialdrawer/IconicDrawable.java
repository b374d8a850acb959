// Stand-in for the material drawer add-on's icon font drawable: a plain round icon in the set colour.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class IconicDrawable {
	private final GradientDrawable drawable = new GradientDrawable();

	public void Initialize(BA ba, String icon) {
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setSize(Common.DipToCurrent(24), Common.DipToCurrent(24));
	}

	public void setColor(int color) {
		drawable.setColor(color);
	}

	public Drawable getDrawable() {
		return drawable;
	}
}
