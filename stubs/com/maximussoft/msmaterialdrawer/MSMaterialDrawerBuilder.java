// Stand-in for the material drawer add-on's builder: a header picture above the primary items;
// tapping an item raises <event>_itemclick(identifier, itemType) and closes the drawer.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class MSMaterialDrawerBuilder {
	public static final int PRIMARY_ITEM = 0;
	private BA ba;
	private String eventName;
	private LinearLayout panel;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		panel = new LinearLayout(ba.context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		panel.setVisibility(View.GONE);
	}

	public void withAccountHeader(AccountHeader.Result header) {
		ImageView iv = new ImageView(ba.context);
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		iv.setImageDrawable(header.headerBackground);
		panel.addView(iv, 0, new LinearLayout.LayoutParams(-1, Common.DipToCurrent(150)));
	}

	public void AddPrimaryDrawerItem(String name, Drawable icon, Drawable selectedIcon, String badge, boolean enabled, final int identifier, String description) {
		// Here selectedIcon, badge and description are ignored, while the add-on's primary items
		// show the badge and description and switch to the selected icon.
		TextView item = new TextView(ba.context);
		item.setText(name);
		item.setTextColor(Color.BLACK);
		item.setGravity(Gravity.CENTER_VERTICAL);
		item.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		item.setCompoundDrawablePadding(Common.DipToCurrent(16));
		item.setPadding(Common.DipToCurrent(16), 0, 0, 0);
		item.setEnabled(enabled);
		item.setOnClickListener(v -> {
			panel.setVisibility(View.GONE);
			ba.raiseEvent(v, eventName + "_itemclick", identifier, PRIMARY_ITEM);
		});
		panel.addView(item, new LinearLayout.LayoutParams(-1, Common.DipToCurrent(48)));
	}

	public void withTransluscentStatusbar(boolean translucent) {
	}

	public MSMaterialDrawer Build() {
		ba.vg.addView(panel, new BALayout.LayoutParams(0, 0, Common.PerXToCurrent(80, ba), Common.PerYToCurrent(100, ba)));
		MSMaterialDrawer d = new MSMaterialDrawer();
		d.panel = panel;
		return d;
	}
}
