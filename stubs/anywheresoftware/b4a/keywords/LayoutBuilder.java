// Stand-in for the toolkit's layout loader and designer-script helpers.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static double scaleRate;
	private static int width, height;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The designer's autoscale: left, top, width and height times 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((width + height) / (double) Common.DipToCurrent(320 + 430) - 1);
		// Only left, top, width and height are scaled in this stub; the toolkit's AutoScaleAll
		// also scales each view's text size by the same factor.
		for (ViewWrapperAndAnchor v : views.values()) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.vw.getObject().getLayoutParams();
			lp.left = (int) (lp.left * f);
			lp.top = (int) (lp.top * f);
			lp.width = (int) (lp.width * f);
			lp.height = (int) (lp.height * f);
		}
	}

	/**
	 * Reads a layout from the assets, one view a line: name,parent,left,top,width,height,background,textColor,text
	 * (sizes in dip or as n%x / n%y of the given size; an empty parent is the given panel; colours as #rrggbb or empty).
	 * Each view is made as the type of the activity's field _name, put into that field and named as its event prefix;
	 * then the layout's designer script runs.
	 */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String file, BA ba, ViewGroup parent, int width, int height) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Layouts here are read as text lines, while the toolkit's LoadLayout reads the binary
		// .bal files its visual designer saves.
		BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file), "UTF-8"));
		for (String line; (line = r.readLine()) != null;) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] p = line.split(",", 9);
			String name = p[0].toLowerCase(BA.cul);
			Field f = ba.activity.getClass().getField("_" + name);
			ViewWrapper<View> w = (ViewWrapper<View>) f.getType().getConstructor().newInstance();
			w.Initialize(ba, name);
			if (!p[6].isEmpty())
				w.getObject().setBackgroundColor(Color.parseColor(p[6]));
			if (w.getObject() instanceof TextView) {
				if (!p[7].isEmpty())
					((TextView) w.getObject()).setTextColor(Color.parseColor(p[7]));
				((TextView) w.getObject()).setText(p[8]);
			}
			ViewGroup into = p[1].isEmpty() ? parent : (ViewGroup) views.get(p[1]).vw.getObject();
			into.addView(w.getObject(), new BALayout.LayoutParams(size(p[2], width, height), size(p[3], width, height),
					size(p[4], width, height), size(p[5], width, height)));
			f.set(ba.activity, w);
			views.put(name, new ViewWrapperAndAnchor(w));
		}
		r.close();
		LayoutBuilder.width = width;
		LayoutBuilder.height = height;
		Class.forName(ba.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	private static int size(String v, int width, int height) {
		if (v.endsWith("%x") || v.endsWith("%y"))
			return (int) (Double.parseDouble(v.substring(0, v.length() - 2)) * (v.endsWith("x") ? width : height) / 100);
		return Common.DipToCurrent(Integer.parseInt(v));
	}
}
