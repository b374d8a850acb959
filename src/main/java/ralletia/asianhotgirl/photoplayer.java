/*
 * Shows one photo of main's shared photo list full screen, with a row of indicator tiles along the
 * bottom that marks the photo on screen. The Android lifecycle methods are bridged to BA events:
 * onCreate builds a BALayout and polls until it has a size, then afterFirstLayout creates the
 * activity BA, runs the globals and raises activity_create and activity_resume, while onPause and
 * a posted ResumeMessage raise the later pause and resume events. _activity_create loads the
 * layout, sets up the image loader and indicator panel and shows main._photoindex, and _showphoto
 * and _iv_click move to another photo. main._photolist, main._photoindex and main._internetspeed
 * are shared with the other activities.
 */
package ralletia.asianhotgirl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class photoplayer extends Activity implements B4AActivity{
	/**
	 * The visible instance, through which static event code reaches its views; set in onCreate and
	 * onResume and cleared in onPause.
	 */
	public static photoplayer mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width and reset in onCreate, so afterFirstLayout
	 * runs once for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it decides whether
	 * onCreate builds processBA.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * A paused instance that was not finishing; the next onCreate finishes it, so only one
     * photoplayer stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static Class<?> getObject() {
		return photoplayer.class;
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 // processBA is built once per process and reused by every later instance.
		 if (isFirst) {
			 processBA = new BA(getApplicationContext(), null, null, "ralletia.asianhotgirl", "ralletia.asianhotgirl.photoplayer");
			 processBA.loadHtSubs(this.getClass());
		 }
		 else if (previousOne != null) {
			 Activity p = previousOne.get();
			 if (p != null && p != this) {
                 BA.LogInfo("Killing previous instance (photoplayer).");
				 p.finish();
			 }
		 }
		 getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		 mostCurrent = this;
		 // Dropped here and set again in afterFirstLayout once this instance's activity BA exists.
		 processBA.sharedProcessBA.activityBA = null;
		 layout = new BALayout(this);
		 setContentView(layout);
		 afterFirstLayout = false;
		 WaitForLayout wl = new WaitForLayout();
		 // wl is handed to startFromActivity, and the first layout check is posted here after 5 ms
		 // only when that call returns true.
		 if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			 BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited; then this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralletia.asianhotgirl", "ralletia.asianhotgirl.photoplayer");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // main's process globals are set up before this activity's own globals, since this
        // activity reads main's shared fields.
        main.initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (photoplayer) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst; after it returns, no later instance counts as first.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// onPause clears mostCurrent, so if this instance was paused during activity_create no
		// resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (photoplayer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
@Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before then raises no
        // event.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (photoplayer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance kept alive across the pause is remembered, for a later onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout, and afterFirstLayout raises the first resume
        // itself, so only later resumes post a ResumeMessage.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if this activity paused again, or another instance took over,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (photoplayer) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
public Common __c = null;
public PanelWrapper _pnlphotoplayer = null;
public ImageViewWrapper _imgphoto = null;
public PanelWrapper _pnlindicator = null;
/**
 * Indicator tile images loaded from assets in _activity_create; the active one marks the photo on
 * screen.
 */
public CanvasWrapper.BitmapWrapper _activebitmap = null;
public CanvasWrapper.BitmapWrapper _inactivebitmap = null;
public uilOptions _imageoptions = null;
public UniversalImageLoader _imageloader = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// _pnlindicator and the two bitmaps stay null here; _activity_create assigns them.
mostCurrent._pnlphotoplayer = new PanelWrapper();
mostCurrent._imgphoto = new ImageViewWrapper();
mostCurrent._imageoptions = new uilOptions();
mostCurrent._imageloader = new UniversalImageLoader();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _height = 0;
mostCurrent._activity.LoadLayout("photoplayer_layout",mostCurrent.activityBA);
mostCurrent._imageoptions.Initialize(processBA);
// Images fetched through this loader are cached on disk, as set by the built options.
mostCurrent._imageloader.Initialize(processBA,"",mostCurrent._imageoptions.cacheOnDisc(true).build());
mostCurrent._activebitmap = Common.LoadBitmap(File.getDirAssets(),"indicator_active.png");
mostCurrent._inactivebitmap = Common.LoadBitmap(File.getDirAssets(),"indicator_inactive.png");
// one square a photo along the bottom
_height = Common.DipToCurrent((int) (24));
// The panel spans 100% of the width at _height, every tile starting with the inactive bitmap; the
// tile count is the size of main._photolist.
mostCurrent._pnlindicator = slidingpanels._createtiledpanel(mostCurrent.activityBA,main._photolist.getSize(),mostCurrent._inactivebitmap,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
// Placed at 100%y minus _height so its bottom edge meets the screen bottom; for example 800 px of
// height and 24 dip at density 1 give y = 776.
mostCurrent._activity.AddView((View)(mostCurrent._pnlindicator.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
// Starts at the position photoview stored in main._photoindex when a cell was clicked.
_showphoto(main._photoindex);
return "";
}
public static String  _showphoto(int _index) throws Exception{
String[] _photo = null;
// Stored back so the shared index always names the photo on screen.
main._photoindex = _index;
// Each entry is a String array of owner, date, time, thumbnail URL and source URL, so index 3 is
// the thumbnail and 4 the source.
_photo = (String[])(main._photolist.Get(_index));
// the full-size source on a fast connection, else the thumbnail
if (main._internetspeed) {
mostCurrent._imageloader.loadimg(_photo[4],mostCurrent._imgphoto.getObject());
 }else {
mostCurrent._imageloader.loadimg(_photo[3],mostCurrent._imgphoto.getObject());
 };
// Switches the tiles so the one at _index shows the active bitmap and the others the inactive one.
slidingpanels._setactivebitmap(mostCurrent.activityBA,mostCurrent._pnlindicator,_index,mostCurrent._activebitmap,mostCurrent._inactivebitmap);
return "";
}
public static String  _iv_click() throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
// The sender is the clicked ImageView; its tag must hold a number, the position of the photo to
// show.
_iv.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_showphoto((int) (BA.ObjectToNumber(_iv.getTag())));
return "";
}
}
