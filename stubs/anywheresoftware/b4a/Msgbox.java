// Stand-in for the toolkit's modal dialogs: shows a real AlertDialog and keeps dispatching the main
// looper's messages until a button (or a cancel) closes it, as the callers wait for the answer.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	public static void dismiss(boolean onlyMsgboxes) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** Adds the buttons whose text is not empty, shows the dialog and returns the DialogResponse of the button pressed. */
	public static int show(AlertDialog.Builder b, String positive, String cancel, String negative) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		AlertDialog d = b.create();
		AlertDialog previous = current;
		current = d;
		d.show();
		try {
			MessageQueue q = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (d.isShowing()) {
				Message m = (Message) next.invoke(q);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = previous;
		}
		return result[0];
	}
}
