// Stand-in for the ad service's banner and native ad views: no ad service answers here, so each
// shows a plain "Ad" placeholder and LoadAd raises <event>_failedtoreceivead.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	/**
	 * adUnitId and adSize are ignored here, unlike the toolkit's wrapper, which sets both on its
	 * AdView.
	 */
	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(placeholder(ba.context));
	}

	static TextView placeholder(Context context) {
		TextView t = new TextView(context);
		t.setText("Ad");
		t.setGravity(Gravity.CENTER);
		t.setTextColor(Color.BLACK);
		t.setBackgroundColor(Color.LTGRAY);
		return t;
	}

	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", "No ad service");
	}

	public void Pause() {
	}

	public void Resume() {
	}

	public static class NativeExpressAdWrapper extends AdViewWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId, int width, int height) {
			Initialize2(ba, eventName, adUnitId, null);
		}
	}
}
