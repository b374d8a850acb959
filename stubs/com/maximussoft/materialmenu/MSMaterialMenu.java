// Stand-in for the material menu add-on: a menu icon that is "BURGER" or "ARROW". A pressed
// animation runs to its end on the main looper, and another asked for meanwhile is left out.
package com.maximussoft.materialmenu;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MSMaterialMenu {
	private final GradientDrawable drawable = new GradientDrawable();
	private String state = "BURGER";
	private boolean animating;

	public void Initialize(BA ba, String eventName) {
		drawable.setShape(GradientDrawable.RECTANGLE);
	}

	public void setScaleAndStroke(BA ba, int scale, int stroke) {
		drawable.setSize(Common.DipToCurrent(24 * scale), Common.DipToCurrent(24 * scale));
		drawable.setCornerRadius(Common.DipToCurrent(stroke));
	}

	public void setColor(int color) {
		drawable.setColor(color);
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public String getState() {
		return state;
	}

	/** Animates the icon to newState (a burger as a square, an arrow as a circle). */
	public void animatePressedState(final String newState) {
		if (animating)
			return;
		animating = true;
		BA.handler.post(() -> {
			state = newState;
			drawable.setShape(newState.equals("BURGER") ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
			animating = false;
		});
	}
}
