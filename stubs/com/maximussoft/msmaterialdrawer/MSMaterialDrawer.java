// Stand-in for the material drawer add-on's drawer: a side panel over the activity.
package com.maximussoft.msmaterialdrawer;

import android.view.View;

public class MSMaterialDrawer {
	View panel;

	public void OpenDrawer() {
		panel.setVisibility(View.VISIBLE);
		panel.bringToFront();
	}

	public void CloseDrawer() {
		panel.setVisibility(View.GONE);
	}
}
