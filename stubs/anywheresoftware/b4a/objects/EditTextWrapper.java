// Stand-in for the toolkit's EditText wrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends ViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	/** left, top, right, bottom */
	public int[] getPadding() {
		EditText e = getObject();
		return new int[] {e.getPaddingLeft(), e.getPaddingTop(), e.getPaddingRight(), e.getPaddingBottom()};
	}
}
