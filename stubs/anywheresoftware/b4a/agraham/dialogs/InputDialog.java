// Stand-in for the toolkit's InputDialog: a modal dialog with one text field.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private String input = "";

	public void setInput(String input) {
		this.input = input;
	}

	public String getInput() {
		return input;
	}

	/**
	 * icon is ignored here, unlike the library, which shows it in the dialog.
	 */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText edit = new EditText(ba.context);
		edit.setText(input);
		int r = Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(edit), positive, cancel, negative);
		input = edit.getText().toString();
		return r;
	}
}
