// Stand-in for the UltimateListView add-on: a scrolling list of sections (header, items, footer)
// whose rows are panels made by the module's LayoutCreator sub and filled by its ContentFiller sub.
package flm.b4a.ultimatelistview;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class UltimateListViewWrapper extends ViewWrapper<ScrollView> {
	private static class Layout {
		String creator, filler;
		int height, spacing;
		int[] widths;
		boolean row;
	}

	private static class Section {
		String header, item, footer;
		int rows;
		boolean hasFooter;
	}

	private final HashMap<String, Layout> layouts = new HashMap<String, Layout>();
	private final LinkedHashMap<String, Section> sections = new LinkedHashMap<String, Section>();
	private final ArrayList<PanelWrapper> panels = new ArrayList<PanelWrapper>();
	private LinearLayout list;
	private BA ba;
	private String eventName;

	@Override
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		ScrollView sv = new ScrollView(ba.context);
		list = new LinearLayout(ba.context);
		list.setOrientation(LinearLayout.VERTICAL);
		sv.addView(list, new FrameLayout.LayoutParams(-1, -2));
		setObject(sv);
	}

	public void ClearContent(BA ba) {
		layouts.clear();
		sections.clear();
		panels.clear();
		list.removeAllViews();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetStyle(BA ba, byte style) {
	}

	public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
		AddRowLayout(name, creatorSub, fillerSub, height, (byte) 1, new int[] {getWidth()}, 0, 0, clickable);
		layouts.get(name).row = false;
	}

	/**
	 * dividerColor and clickable are ignored in this stub: no dividers are drawn between cells,
	 * and every cell of a row layout gets the click and long-click events even when clickable is
	 * false.
	 */
	public void AddRowLayout(String name, String creatorSub, String fillerSub, int height, byte cells, int[] widths, int spacing, int dividerColor, boolean clickable) {
		Layout l = new Layout();
		l.creator = creatorSub;
		l.filler = fillerSub;
		l.height = height;
		l.widths = widths;
		l.spacing = spacing;
		l.row = true;
		layouts.put(name, l);
	}

	public void AddSection(String name, String headerLayout, String itemLayout, String footerLayout) {
		Section s = new Section();
		s.header = headerLayout;
		s.item = itemLayout;
		s.footer = footerLayout;
		sections.put(name, s);
		if (!headerLayout.isEmpty())
			insert(s, headerLayout, 0, 0);
	}

	public void SetSectionFooter(long id, String section) {
		Section s = sections.get(section);
		insert(s, s.footer, id, s.rows);
		s.hasFooter = true;
	}

	public void AddItemToSection(long id, String section) {
		Section s = sections.get(section);
		insert(s, s.item, id, s.rows - (s.hasFooter ? 1 : 0));
	}

	/**
	 * This stub creates every row up front and never recycles one, so the array holds every cell
	 * panel of every row layout added so far, on screen or not. Panels made for single-cell
	 * layouts added with AddLayout are never included.
	 */
	public PanelWrapper[] GetVisiblePanels() {
		return panels.toArray(new PanelWrapper[0]);
	}

	// this stand-in keeps no cache of panels: nothing to clear or close
	public void ClearMemoryCache(BA ba) {
	}

	public void CloseCache(boolean clear) {
	}

	/** Makes the row of layoutName for id and puts it at position index of section s. */
	private void insert(Section s, String layoutName, final long id, int index) {
		for (Section t : sections.values()) {
			if (t == s)
				break;
			index += t.rows;
		}
		Layout l = layouts.get(layoutName);
		BALayout row = new BALayout(ba.context);
		list.addView(row, index, new LinearLayout.LayoutParams(-1, l.height));
		s.rows++;
		int left = 0;
		for (int i = 0; i < l.widths.length; i++) {
			final byte offset = (byte) i;
			final PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			row.addView(p.getObject(), new BALayout.LayoutParams(left, 0, l.widths[i], l.height));
			left += l.widths[i] + l.spacing;
			if (l.row) {
				ba.raiseEvent2(null, true, l.creator, true, layoutName, p, offset);
				if (!l.filler.isEmpty())
					ba.raiseEvent2(null, true, l.filler, true, id, layoutName, p, offset, l.height);
				p.getObject().setOnClickListener(v -> ba.raiseEvent(p, eventName + "_cellclick", id, offset, 0, p));
				p.getObject().setOnLongClickListener(v -> {
					ba.raiseEvent(p, eventName + "_celllongclick", id, offset, 0, p);
					return true;
				});
				panels.add(p);
			} else {
				ba.raiseEvent2(null, true, l.creator, true, layoutName, p);
				if (!l.filler.isEmpty())
					ba.raiseEvent2(null, true, l.filler, true, id, layoutName, p, l.height);
			}
		}
	}
}
