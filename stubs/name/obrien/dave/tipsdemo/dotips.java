// Stand-in for the tips add-on: an overlay that frames each added tip's view or rectangle and shows
// its title and text beside it, one tip at a time, with a next button (finish on the last tip).
package name.obrien.dave.tipsdemo;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class dotips {
	public int _default_background_color = Color.argb(220, 0, 0, 0);
	public int _default_highlight_color = Color.YELLOW;
	public int _default_next_button_color = Color.rgb(216, 27, 96);
	public int _default_next_button_text_color = Color.WHITE;
	public int _position_auto = 0;
	public int _align_auto = 0;
	private BA ba;
	private ActivityWrapper activity;
	private int background, titleBackground, highlight, tipWidth, border, corner, titleSize, textSize, nextColor, nextTextColor, padding;
	private String nextText = "", finishText = "";
	private final ArrayList<Object[]> tips = new ArrayList<Object[]>();
	private int current;
	private BALayout overlay;

	public String _initialize(BA ba, Object callback, ActivityWrapper activity, String eventName) {
		this.ba = ba;
		this.activity = activity;
		return "";
	}

	public String _setbackgroundcolor(int c) { background = c; return ""; }
	public String _settitlebackgroundcolor(int c) { titleBackground = c; return ""; }
	public String _sethighlightcolor(int c) { highlight = c; return ""; }
	public String _settipwidth(int w) { tipWidth = w; return ""; }
	public String _setborderwidth(int w) { border = w; return ""; }
	public String _setcornerradius(int r) { corner = r; return ""; }
	public String _settitlesize(int s) { titleSize = s; return ""; }
	public String _settextsize(int s) { textSize = s; return ""; }
	public String _setskipbuttontext(String t) { return ""; }
	public String _setnextbuttontext(String t) { nextText = t; return ""; }
	public String _setfinishbuttontext(String t) { finishText = t; return ""; }
	public String _setnextbuttoncolor(int c) { nextColor = c; return ""; }
	public String _setnextbuttontextcolor(int c) { nextTextColor = c; return ""; }
	public String _settitleposition(int p) { return ""; }
	public String _settextposition(int p) { return ""; }
	public String _settitlealign(int a) { return ""; }
	public String _settextalign(int a) { return ""; }
	public String _setpadding(int p) { padding = p; return ""; }

	public String _cleartips() {
		tips.clear();
		return "";
	}

	public String _addtipview(ConcreteViewWrapper view, String title, String text) {
		tips.add(new Object[] {view.getObject(), title, text});
		return "";
	}

	public String _addtiprect(CanvasWrapper.RectWrapper rect, ScrollViewWrapper scroll, String title, String text) {
		tips.add(new Object[] {rect.getObject(), title, text});
		return "";
	}

	public String _showtips() {
		current = 0;
		show();
		return "";
	}

	private void show() {
		if (overlay != null)
			activity.getObject().removeView(overlay);
		overlay = null;
		if (current >= tips.size())
			return;
		Object[] tip = tips.get(current);
		Rect r = tip[0] instanceof Rect ? (Rect) tip[0] : rectOf((View) tip[0]);
		int w = activity.getObject().getWidth(), h = activity.getObject().getHeight();
		overlay = new BALayout(ba.context);
		overlay.setBackgroundColor(background);
		overlay.setClickable(true);
		activity.AddView(overlay, 0, 0, w, h);
		View frame = new View(ba.context);
		GradientDrawable d = new GradientDrawable();
		d.setStroke(border, highlight);
		d.setCornerRadius(corner);
		frame.setBackground(d);
		overlay.addView(frame, new BALayout.LayoutParams(r.left, r.top, r.width(), r.height()));
		LinearLayout box = new LinearLayout(ba.context);
		box.setOrientation(LinearLayout.VERTICAL);
		boolean below = r.centerY() < h / 2;
		box.setGravity(below ? Gravity.TOP : Gravity.BOTTOM);
		box.addView(text((String) tip[1], titleSize, titleBackground, Color.WHITE));
		box.addView(text((String) tip[2], textSize, Color.TRANSPARENT, Color.WHITE));
		TextView next = text(current == tips.size() - 1 ? finishText : nextText, textSize, nextColor, nextTextColor);
		next.setOnClickListener(v -> {
			current++;
			show();
		});
		box.addView(next, new LinearLayout.LayoutParams(tipWidth, -2));
		int top = below ? r.bottom + padding : 0;
		overlay.addView(box, new BALayout.LayoutParams(padding, top, w - 2 * padding, below ? h - top : r.top - padding));
	}

	private TextView text(String s, int size, int back, int color) {
		TextView t = new TextView(ba.context);
		t.setText(s);
		t.setTextSize(size);
		t.setBackgroundColor(back);
		t.setTextColor(color);
		t.setGravity(Gravity.CENTER_VERTICAL);
		t.setPadding(padding, padding, padding, padding);
		return t;
	}

	/** The view's place in the activity, from the layout parameters of it and its parents. */
	private Rect rectOf(View v) {
		int l = 0, t = 0;
		for (View p = v; p != activity.getObject() && p.getLayoutParams() instanceof BALayout.LayoutParams; p = (View) p.getParent()) {
			l += ((BALayout.LayoutParams) p.getLayoutParams()).left;
			t += ((BALayout.LayoutParams) p.getLayoutParams()).top;
		}
		return new Rect(l, t, l + v.getLayoutParams().width, t + v.getLayoutParams().height);
	}
}
