// Stand-in for the toolkit's TabStripViewPager: a strip of tab labels above pages shown one at a time.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.Gravity;

public class TabStripViewPager extends ViewWrapper<LinearLayout> {
	static class TabStrip extends HorizontalScrollView {
		final LinearLayout tabsContainer;

		TabStrip(Context context) {
			super(context);
			tabsContainer = new LinearLayout(context);
			addView(tabsContainer);
		}
	}

	private TabStrip tabStrip;
	private FrameLayout pages;
	private BA ba;
	private String eventName;

	@Override
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		LinearLayout l = new LinearLayout(ba.context);
		l.setOrientation(LinearLayout.VERTICAL);
		tabStrip = new TabStrip(ba.context);
		tabStrip.setBackgroundColor(0xffd81b60);
		l.addView(tabStrip, new LinearLayout.LayoutParams(-1, Common.DipToCurrent(48)));
		pages = new FrameLayout(ba.context);
		l.addView(pages, new LinearLayout.LayoutParams(-1, 0, 1));
		setObject(l);
	}

	/** Adds a page holding the layout's views, with a tab labelled title that shows it. */
	public void LoadLayout(String layoutFile, CharSequence title) throws Exception {
		// Pages change only when a tab is tapped in this stub; the toolkit's TabStripViewPager,
		// built on a ViewPager, also lets the user swipe between pages.
		final int position = pages.getChildCount();
		BALayout page = new BALayout(ba.context);
		page.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
		pages.addView(page, new FrameLayout.LayoutParams(-1, -1));
		LayoutBuilder.loadLayout(layoutFile, ba, page, getWidth(), getHeight() - Common.DipToCurrent(48));
		TextView tab = new TextView(ba.context);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(Common.DipToCurrent(16), 0, Common.DipToCurrent(16), 0);
		tab.setOnClickListener(v -> select(position));
		tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(-2, -1));
	}

	private void select(int position) {
		for (int i = 0; i < pages.getChildCount(); i++)
			pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
		ba.raiseEvent(getObject(), eventName + "_pageselected", position);
	}
}
