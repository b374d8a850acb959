// Stand-in for the AppCompat add-on's switch: raises <event>_checkedchange(checked).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.widget.Switch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSwitchCompatWrapper extends ViewWrapper<Switch> {
	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		final String e = eventName.toLowerCase(BA.cul);
		getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, e + "_checkedchange", checked));
	}

	/**
	 * createView builds a plain framework Switch, while the AppCompat add-on's switch is an
	 * AppCompat SwitchCompat, so styling and theming differ from the real control.
	 */
	@Override
	protected Switch createView(Context context) {
		return new Switch(context);
	}
}
