// Stand-in for the toolkit's base view wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Makes the view and sends its clicks to the subs <eventName>_click and <eventName>_longclick. */
	public void Initialize(final BA ba, String eventName) {
		setObject(createView(ba.context));
		getObject().setId(++lastId);
		final String e = eventName.toLowerCase(BA.cul);
		if (ba.subExists(e + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, e + "_click"));
		if (ba.subExists(e + "_longclick"))
			getObject().setOnLongClickListener(v -> {
				ba.raiseEvent(v, e + "_longclick");
				return true;
			});
	}

	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}
}
