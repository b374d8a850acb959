// Stand-in for the loading-indicator add-on: a plain spinning progress indicator.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
	/**
	 * The style argument is ignored in this stub, so every style shows the same plain
	 * indeterminate ProgressBar; the add-on instead draws the animated indicator that the style
	 * selects.
	 */
	public void Initialize(BA ba, int style) {
		ProgressBar p = new ProgressBar(ba.context);
		p.setIndeterminate(true);
		setObject(p);
	}

	public void setIndicatorColor(int color) {
		getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
