/*
 * Runs the app's main screen on top of the BA runtime: the Android lifecycle overrides forward
 * each callback to hooks and named events on processBA, while the static underscore methods
 * further down are the handlers those names reach. onCreate installs a BALayout and polls with
 * WaitForLayout until it has a size. afterFirstLayout then creates activityBA and runs the process
 * globals and the instance globals before activity_create and activity_resume. activity_create
 * loads strings, opens the SQLite database, builds tabs, drawer, banner and list views, and posts
 * an HTTP job. _jobdone parses the reply into maps that the list-view creator and filler callbacks
 * read. Static fields hold the state that lasts for the process, and fields reached through
 * mostCurrent hold the state of the visible instance, so handlers assume mostCurrent is set.
 */
package ralletia.asianhotgirl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.maximussoft.materialmenu.MSMaterialMenu;
import com.maximussoft.msmaterialdrawer.IconicDrawable;
import com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import name.obrien.dave.tipsdemo.dotips;

import ralletia.asynchttpclient.asynchttpclient;

import garleLia.ScreenSize;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;
import uk.co.martinpearman.b4a.content.res.Resources;
import uk.co.martinpearman.b4a.util.Locale;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The instance-level globals and views
	 * are reached through this field, so a handler that uses them must run while it is non-null.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by every onCreate, then set by WaitForLayout just before afterFirstLayout
	 * runs, so each creation performs the first-layout work at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and activity_create receives it as its first-time flag.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so the modules' process-level globals are set up once per
	 * process, however many times the activity is recreated.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the instance that paused without finishing. A later onCreate finishes it,
     * so two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    public static Class<?> getObject() {
		return main.class;
	}

/**
 * Lets a registered onkeydown hook claim the key first. The subExists lookup runs once and is
 * cached in onKeySubExist, so later key presses skip it. Keys fall through to the default handling
 * only when no activity_keypress handler exists or the handler leaves them unhandled.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later the back key is consumed at once and its handler is posted to the
		// main handler, so activity_keypress runs after this callback returns. Every other key,
		// and back on older APIs, is handled synchronously so its return value can decide whether
		// the key is consumed.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
			    return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * Carries a key code into a posted run so the keypress handler can be called later, or invoked
 * directly through runDirectly.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result, meaning no value came back, or true both count as handled. A false result
		// for the back key finishes the activity itself, because the key was already consumed in
		// onKeyDown and the default back behaviour will not run.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;

	}
}
/**
 * Mirrors onKeyDown for key releases without deferring anything: the hook comes first, then the
 * cached check for activity_keyup, and a null or true result consumes the key.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
		return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	// setIntent replaces the stored intent, so a later getIntent returns the newest one rather
	// than the intent that first launched the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
    /**
     * When an activity_actionbarhomeclick handler exists, the action bar home button is enabled
     * through reflection so onOptionsItemSelected can receive android.R.id.home. Any failure there
     * is only printed. Returning false when no menu items were added tells Android not to show a
     * menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Items are added in the order addMenuItem collected them. Each item gets its icon when it
		// has one, a show-as-action flag set through reflection on API 11 and later when addToBar
		// is set, and a listener carrying its lowercased event name.
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so it matches the lowercase handler names
			// that processBA is asked about elsewhere, such as activity_keypress.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

	return true;
    }
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is intercepted here. Items built in onCreateOptionsMenu report their
    // clicks through B4AMenuItemsClickListener instead.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The handler lookup runs on every focus change, so the event is raised only when an
       // activity_windowfocuschanged handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * One listener per menu item. A click raises eventName plus "_click" from the UI thread, with
	 * the item title as sender, and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 if (isFirst) {
			 processBA = new BA(getApplicationContext(), null, null, "ralletia.asianhotgirl", "ralletia.asianhotgirl.main");
			 processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			 BALayout.setDeviceScale(deviceScale);
		 }
		 else if (previousOne != null) {
			 Activity p = previousOne.get();
			 if (p != null && p != this) {
                 BA.LogInfo("Killing previous instance (main).");
				 p.finish();
			 }
		 }
		 processBA.runHook("oncreate", this, null);
		 // requestFeature has to come before setContentView, since Android rejects window features
		 // once content has been added.
		 getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		 mostCurrent = this;
		 // The process-wide link to an activity-level BA is cleared here and set again in
		 // afterFirstLayout, once the new activityBA exists.
		 processBA.sharedProcessBA.activityBA = null;
		 layout = new BALayout(this);
		 setContentView(layout);
		 // The static flag is reset so the WaitForLayout posted below does its work for this
		 // instance and is not skipped because of an earlier instance.
		 afterFirstLayout = false;
		 WaitForLayout wl = new WaitForLayout();
		 // the layout wait is only posted here when the starter service does not run it
		 if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			 BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width. It then pins the layout
	 * params to the measured width and height and runs afterFirstLayout once. It stops quietly if
	 * the flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params fixes the root size, so layouts
			// loaded afterwards can size themselves from real dimensions rather than from wrap or
			// match rules.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the remaining creation steps in a fixed order: activityBA and the activity wrapper
	 * first, then process globals, then instance globals, then activity_create, and finally a
	 * resume. Each step depends on fields set by the step before it. The early return drops the
	 * call when another instance became current while the layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralletia.asianhotgirl", "ralletia.asianhotgirl.main");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode, where processBA reports a shell runtime, are the SHELL and CREATE
        // events raised and the activity wrapper re-initialised against the new activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ralletia.asianhotgirl.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals, and both must run before activity_create,
        // because the handler calls Initialize on the maps and lists these two steps create. For
        // example, _strings is a new Map from _process_globals, and _asynchttp is created in
        // _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or switched activities. If this instance stopped being
		// current while it ran, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so menu items
        // that activity_create added through addMenuItem are built by a new onCreateOptionsMenu
        // pass.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Items are only collected here. They appear when onCreateOptionsMenu next runs, which
	 * afterFirstLayout triggers through invalidateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
		     Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Raises one activity_permissionresult event per requested permission, pairing its name with
 * whether the matching grant value is 0, the value Android uses for a granted permission. The
 * permission and result arrays are read at the same index.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
   String[] permissions, int[] grantResults) {
 for (int i = 0;i < permissions.length;i++) {
   Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
   processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
   }

}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * _activity is still null when the pause comes before the first layout finished, so nothing is
 * raised then. isFinishing is passed as the UserClosed value, and only an instance that is not
 * finishing is remembered in previousOne so the next onCreate can close it.
 */
@Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted only once activityBA exists. For a brand-new instance,
     * afterFirstLayout raises activity_resume itself after activity_create.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and checks it against mostCurrent when it runs, so a resume queued
     * for an instance that has since paused or been replaced does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
/**
 * Calls each module's _process_globals in a fixed order, once per process. The flag is set before
 * the calls, so a failure is rethrown wrapped in a RuntimeException and is not retried on a later
 * creation.
 */
public static void initializeProcessGlobals() {

   if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
		dateutils._process_globals();
		main._process_globals();
		photoview._process_globals();
		photoplayer._process_globals();
		slidingpanels._process_globals();
		firebasemessaging._process_globals();
		starter._process_globals();

        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Reports true when at least one of the three activities has a current instance, that is, when at
 * least one is between onResume and onPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (photoview.mostCurrent != null);
vis = vis | (photoplayer.mostCurrent != null);
return vis;}
public Common __c = null;
public asynchttpclient _asynchttp = null;
public ScreenSize _screensize = null;
/**
 * Set in activity_create to the default EditText top padding when the device has a navigation bar.
 * Its negative is applied as top padding to the share label and to each album command label.
 */
public static int _top_padding = 0;
public dotips _tips = null;
public AdViewWrapper _bannerad = null;
public MSMaterialDrawerBuilder _drawerbuilder = null;
public MSMaterialDrawer _drawer = null;
public MSMaterialMenu _materialmenu = null;
public static String _baseurl = "";
public static String _selectedtitle = "";
/**
 * Paging state for the photo view. _openphotoview clears the list and resets both indexes and the
 * name before starting it.
 */
public static List _photolist = null;
public static int _photoindex = 0;
/**
 * 0 for a photo list opened from a type list, 1 for one opened from a favourite album.
 * activity_resume resets it to 0, and album editing through the command label is allowed only in
 * mode 0.
 */
public static int _viewmode = 0;
public static String _applang = "";
public static boolean _adminmode = false;
public static String _photoname = "";
public static int _pageindex = 0;
public static String _selectedkey = "";
/**
 * Filled by _jobdone from "key,value" reply lines. The key is the displayed title and the value is
 * either an image address or "-", which means a bundled asset named after the key. Cells read
 * entries by position.
 */
public static Map _type0map = null;
public static Map _type1map = null;
public static Map _type2map = null;
/**
 * Both maps are keyed by album id as text and filled in cursor order by _loadalbums, so a list
 * position indexes the same album in each.
 */
public static Map _albumnames = null;
public static Map _albumcounts = null;
public static Map _strings = null;
public static SQL _sql = null;
/**
 * Both start true in _process_globals and are cleared after first use, so the run counter and the
 * version request each run at most once per process.
 */
public static boolean _firstruncheck = false;
public static boolean _askrate = false;
public static boolean _firstcheckversion_status = false;
public PanelWrapper _pnlheader = null;
public TabStripViewPager _tsmain = null;
public ImageViewWrapper _imgheadmenu = null;
public UltimateListViewWrapper _ulvtype0 = null;
public UltimateListViewWrapper _ulvtype1 = null;
public UltimateListViewWrapper _ulvtype2 = null;
public UltimateListViewWrapper _ulvfavourite = null;
public LabelWrapper _lblapptitle = null;
public ACSwitchCompatWrapper _acsinternetspeed = null;
public static boolean _internetspeed = false;
/**
 * Number of grid items grouped into one list section before a footer is inserted. _globals sets it
 * to 12, which with three columns makes four rows per section.
 */
public static int _itemspersection = 0;
public static int _nb_col = 0;
public static float _colwidth = 0f;
/**
 * One entry per grid column, each holding the column width truncated to whole pixels, handed to
 * the type lists as their column widths.
 */
public static int[] _colsarray = null;
/**
 * Shared loop counter reused by _globals, _jobdone, the list setup methods and _loadalbums. None
 * of them calls another of these from inside its loop, so each loop owns it while it runs.
 */
public static int _loopindex = 0;
public AVLoadingIndicatorViewWrapper _loadingindicator = null;
public uilOptions _imageoptions = null;
public UniversalImageLoader _imageloader = null;
public List _type0list = null;
public List _type1list = null;
public List _type2list = null;
public List _favouritelist = null;
public LabelWrapper _lbltypeface = null;
public LabelWrapper _lbltypefacematerial = null;
public LabelWrapper _lblshare = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public slidingpanels _slidingpanels = null;
public photoplayer _photoplayer = null;
public photoview _photoview = null;
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
/**
 * Only stores the switch state in the static field; nothing else happens on a change.
 */
public static String  _acsinternetspeed_checkedchange(boolean _newvalue) throws Exception{
_internetspeed = _newvalue;
return "";
}
/**
 * Every map and list is re-initialised and the paging state reset before anything reads them.
 * _loadstrings has to run before the layout and the drawer are built, because they read texts from
 * _strings. The setup ends by posting the first list request with _loadlist(0) and showing the
 * first set of tips.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
EditTextWrapper _edt = null;
mostCurrent._asynchttp.initialize(processBA,"asynchttp");
_strings.Initialize();
_type0map.Initialize();
_type1map.Initialize();
_type2map.Initialize();
_albumnames.Initialize();
_albumcounts.Initialize();
_photolist.Initialize();
_pageindex = (int) (0);
_photolist.Clear();
_photoindex = (int) (0);
_photoname = "";
mostCurrent._type0list.Initialize();
mostCurrent._type1list.Initialize();
mostCurrent._type2list.Initialize();
mostCurrent._favouritelist.Initialize();
_loadstrings();
mostCurrent._tips._initialize(mostCurrent.activityBA,main.getObject(),mostCurrent._activity,"tips");
try {
// The database opens in the app's default external folder first. If that throws, the exception is
// recorded and the same file name is opened in internal storage instead.
_sql.Initialize(File.getDirDefaultExternal(),"examplepublisher.db",true);
 }
       catch (Exception e6) {
			processBA.setLastException(e6);
_sql.Initialize(File.getDirInternal(),"examplepublisher.db",true);
 };
// IF NOT EXISTS makes both statements harmless on later starts. photolist rows point to albumlist
// through albumid, which _editalbum and _loadalbums rely on.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS albumlist (albumid INTEGER PRIMARY KEY, albumname TEXT)");
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS photolist (photoid INTEGER PRIMARY KEY, photoowner TEXT, photodate DATE, phototime TIME, photothumbnail TEXT, photosource TEXT, albumid INTEGER)");
mostCurrent._activity.LoadLayout("main_layout",mostCurrent.activityBA);
mostCurrent._lblapptitle.setText(BA.ObjectToCharSequence(_strings.Get((Object)("app_title"))));
_edt = new EditTextWrapper();
_edt.Initialize(mostCurrent.activityBA,"");
// The temporary EditText exists only to read its default padding. Element 1 of the padding array
// is the top value.
if (mostCurrent._screensize.hasNavBar()) {
_top_padding = (int) (_edt.getPadding()[1]);
 };
mostCurrent._lblshare.setPadding(new int[]{(int) (0),(int) (0-_top_padding),(int) (0),(int) (0)});
_setupbanner("");
mostCurrent._imageoptions.Initialize(processBA);
// Images are kept in RGB_565, cached on disk but not in memory, and loaded without delay. The two
// assets below are shown while loading and on failure.
mostCurrent._imageoptions.bitmapConfig565().cacheInMemory(false).cacheOnDisc(true).delayBeforeLoading((int) (0));
BitmapDrawable _failedimage = new BitmapDrawable();
BitmapDrawable _loadingimage = new BitmapDrawable();
_failedimage.Initialize(Common.LoadBitmap(File.getDirAssets(),"failedwide.png").getObject());
mostCurrent._imageoptions.showImageOnFail(_failedimage.getObject());
_loadingimage.Initialize(Common.LoadBitmap(File.getDirAssets(),"loadingwide.png").getObject());
mostCurrent._imageoptions.showImageOnLoading(_loadingimage.getObject());
mostCurrent._imageloader.Initialize(processBA,"",mostCurrent._imageoptions.build());
File.MakeDir(File.getDirRootExternal(),"prettygirl");
mostCurrent._loadingindicator.Initialize(processBA,(int) (22));
// Centres a 120 dip square indicator. For example, on a 720 px wide screen with density 2, x is
// 360 minus 120, giving 240 px, and the view is 240 px wide.
mostCurrent._activity.AddView((View)(mostCurrent._loadingindicator.getObject()),(int) ((Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (60)))),(int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (60)))),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (120)));
mostCurrent._loadingindicator.setIndicatorColor(Colors.RGB((int) (216),(int) (27),(int) (96)));
mostCurrent._loadingindicator.setVisible(false);
_tabstrip_setting();
_headdrawer_setting();
_drawermenu_setting();
_loadlist((int) (0));
_showinstruction1();
return "";
}
/**
 * The banner pauses on every pause, but the list caches and the image loader caches are cleared
 * only when the user is closing the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._bannerad.Pause();
if (_userclosed) {
mostCurrent._ulvtype0.ClearMemoryCache(mostCurrent.activityBA);
mostCurrent._ulvtype0.CloseCache(true);
mostCurrent._ulvfavourite.ClearMemoryCache(mostCurrent.activityBA);
mostCurrent._ulvfavourite.CloseCache(true);
mostCurrent._imageloader.clearDiscCache();
mostCurrent._imageloader.clearMemoryCache();
 };
return "";
}
/**
 * An admin session reloads the first list on every resume. The favourite list is rebuilt from the
 * database each time, and the rate and version checks run, each guarded by its own flag.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._bannerad.Resume();
if (_adminmode) {
_loadlist((int) (0));};
_ulvfavourite_setting();
_viewmode = (int) (0);
_checkapprate();
_checkversion();
return "";
}
public static String  _asynchttp_onfailure(int _statuscode,String _content,String _errormessage) throws Exception{
return "";
}
public static String  _asynchttp_onfinish() throws Exception{
return "";
}
public static String  _asynchttp_onprogress(long _currentbytes,long _totalbytes) throws Exception{
return "";
}
public static String  _asynchttp_onretry(int _retryno) throws Exception{
return "";
}
public static String  _asynchttp_onstart() throws Exception{
return "";
}
/**
 * The reply is split on commas. The first field must parse as a number, and the second and third
 * are read only in the branches that need them.
 */
public static String  _asynchttp_onsuccess(int _statuscode,String _content) throws Exception{
String[] _parts = null;
IntentWrapper _i = null;
String _url = "";
// reply: version code, force-close flag, package id ("-" for this app)
_parts = Regex.Split(",",_content.trim());
// A newer version offers an update. For example, with reply "12,0,-" and version code 10,
// accepting opens the market page for this app's own package. Declining finishes the activity only
// when the second field is not "0", as in "12,1,-".
if (Double.parseDouble(_parts[0])>B4AApplication.getVersionCode()) {
if (Common.Msgbox2(BA.ObjectToCharSequence(_strings.Get((Object)("new_version_msg"))),BA.ObjectToCharSequence("New Version"),BA.ObjectToString(_strings.Get((Object)("new_version_ok"))),"",BA.ObjectToString(_strings.Get((Object)("new_version_later"))),(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) {
_i = new IntentWrapper();
if (_parts[2].equals("-")) {
_url = "market://details?id="+B4AApplication.getPackageName();
 }else {
_url = "market://details?id="+_parts[2];
 };
_i.Initialize("android.intent.action.VIEW",_url);
Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
if ((_parts[1]).equals("0") == false) {
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
public static String  _bannerads_adscreendismissed() throws Exception{
Common.Log("banner dismissed");
return "";
}
public static String  _bannerads_failedtoreceivead(String _error) throws Exception{
Common.Log("banner failed: "+_error);
return "";
}
public static String  _bannerads_receivead() throws Exception{
Common.Log("banner received");
return "";
}
/**
 * Resets the paging state that the photo view reads, so it starts from an empty list at page 0,
 * then starts the PhotoView activity.
 */
public static String  _openphotoview() throws Exception{
_photoname = "";
_pageindex = (int) (0);
_photolist.Clear();
_photoindex = (int) (0);
Common.StartActivity(processBA,(Object)("PhotoView"));
return "";
}
/**
 * Builds the side drawer with an account header using the header.jpg asset. The three primary
 * items are given the integers 0, 1 and 2, the same three values _md_itemclick branches on. The
 * drawer object is kept in _drawer for _imgheadmenu_click.
 */
public static String  _drawermenu_setting() throws Exception{
MSAccountHeaderBuilder _headercreator = null;
BitmapDrawable _cover = null;
AccountHeader.Result _headerresult = null;
IconicDrawable _star_icon = null;
IconicDrawable _otherapp_icon = null;
IconicDrawable _information_icon = null;
_headercreator = new MSAccountHeaderBuilder();
_cover = new BitmapDrawable();
_cover.Initialize(Common.LoadBitmap(File.getDirAssets(),"header.jpg").getObject());
_headercreator.Initialize(mostCurrent.activityBA,"");
_headercreator.withHeaderBackground(_cover.getObject());
_headerresult = _headercreator.build();
_star_icon = new IconicDrawable();
_star_icon.Initialize(processBA,"");
_star_icon.setColor(Colors.RGB((int) (216),(int) (27),(int) (96)));
_otherapp_icon = new IconicDrawable();
_otherapp_icon.Initialize(processBA,"gmd_redeem");
_otherapp_icon.setColor(Colors.RGB((int) (216),(int) (27),(int) (96)));
_information_icon = new IconicDrawable();
_information_icon.Initialize(processBA,"");
_information_icon.setColor(Colors.RGB((int) (216),(int) (27),(int) (96)));
mostCurrent._drawerbuilder.Initialize(mostCurrent.activityBA,"MD");
mostCurrent._drawerbuilder.withAccountHeader(_headerresult);
mostCurrent._drawerbuilder.AddPrimaryDrawerItem(BA.ObjectToString(_strings.Get((Object)("menu_star"))),_star_icon.getDrawable(),(Drawable)(Common.Null),"",true,(int) (0),"");
mostCurrent._drawerbuilder.AddPrimaryDrawerItem(BA.ObjectToString(_strings.Get((Object)("menu_otherapp"))),_otherapp_icon.getDrawable(),(Drawable)(Common.Null),"",true,(int) (1),"");
mostCurrent._drawerbuilder.AddPrimaryDrawerItem(BA.ObjectToString(_strings.Get((Object)(""))),_information_icon.getDrawable(),(Drawable)(Common.Null),"",true,(int) (2),"");
mostCurrent._drawerbuilder.withTransluscentStatusbar(false);
mostCurrent._drawer = mostCurrent._drawerbuilder.Build();
return "";
}
/**
 * _rpos is the zero-based position in _albumnames and is shown as #_rpos+1. Save renames the album
 * only when the input is not empty. The delete button asks for confirmation, then removes the
 * album row and every photolist row with that albumid. The favourite list is rebuilt whatever the
 * outcome.
 */
public static String  _editalbum(int _rpos) throws Exception{
InputDialog _dx = null;
int _r = 0;
_dx = new InputDialog();
_dx.setInput(BA.ObjectToString(_albumnames.GetValueAt(_rpos)));
_r = _dx.Show("",BA.ObjectToString(_strings.Get((Object)("favourite_edit_album")))+" #"+BA.NumberToString((_rpos+1)),BA.ObjectToString(_strings.Get((Object)("button_save"))),BA.ObjectToString(_strings.Get((Object)("button_cancel"))),BA.ObjectToString(_strings.Get((Object)("button_delete"))),mostCurrent.activityBA,(Bitmap)(Common.Null));
if (_r==DialogResponse.POSITIVE && _dx.getInput().equals("") == false) {
_sql.ExecNonQuery2("UPDATE albumlist SET albumname = ? WHERE albumid = ?",Common.ArrayToList(new Object[]{(Object)(_dx.getInput()),(Object)(_albumnames.GetKeyAt(_rpos))}));
 }else {
if (_r==DialogResponse.NEGATIVE) {
_r = Common.Msgbox2(BA.ObjectToCharSequence(_strings.Get((Object)("favourite_confirm_delete_album"))),BA.ObjectToCharSequence(BA.ObjectToString(_strings.Get((Object)("favourite_confirm_delete_album_title")))+" #"+BA.NumberToString((_rpos+1))),BA.ObjectToString(_strings.Get((Object)("button_yes"))),BA.ObjectToString(_strings.Get((Object)("button_no"))),"",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_r==DialogResponse.POSITIVE) {
_sql.ExecNonQuery2("DELETE FROM albumlist WHERE albumid = ?",Common.ArrayToList(new Object[]{(Object)(_albumnames.GetKeyAt(_rpos))}));
_sql.ExecNonQuery2("DELETE FROM photolist WHERE albumid = ?",Common.ArrayToList(new Object[]{(Object)(_albumnames.GetKeyAt(_rpos))}));
 };
 };
 };
_ulvfavourite_setting();
return "";
}
public static String  _footer_contentfiller(long _templateid,String _layoutname,PanelWrapper _panel,int _itemheight) throws Exception{
return "";
}
/**
 * Both footer layouts hold a native ad 100%x wide and 134 dip high. The plain footer fills its
 * panel, while the end footer keeps the ad at 134 dip inside its taller panel of 134 plus 90 dip,
 * leaving room below it.
 */
public static String  _footer_layoutcreator(String _layoutname,PanelWrapper _panel) throws Exception{
AdViewWrapper.NativeExpressAdWrapper _adview = null;
if (_layoutname.equals("LIST_FOOTER")) {
_adview = new AdViewWrapper.NativeExpressAdWrapper();
_adview.Initialize(mostCurrent.activityBA,"nativeAds","",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (134)));
_panel.AddView((View)(_adview.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),_panel.getWidth(),_panel.getHeight());
_adview.LoadAd();
 }else
{
if (_layoutname.equals("LIST_FOOTER_END")) {
_adview = new AdViewWrapper.NativeExpressAdWrapper();
_adview.Initialize(mostCurrent.activityBA,"nativeAds","",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (134)));
_panel.AddView((View)(_adview.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),_panel.getWidth(),Common.DipToCurrent((int) (134)));
_adview.LoadAd();
 };};
return "";
}
/**
 * Reads the strip's tabsContainer through JavaObject and reflection, then collects its TextView
 * children in child order. Other child types are skipped, so index i in the result is the i-th
 * text tab.
 */
public static List  _gettablabels(TabStripViewPager _v) throws Exception{
JavaObject _jo = null;
Reflection _r = null;
PanelWrapper _panel = null;
ConcreteViewWrapper _v2 = null;
List _l = null;
int _s = 0;
_jo = new JavaObject();
_jo.setObject(_v);
// the tab labels live in the private tabsContainer of the tab strip
_r = new Reflection();
_r.Target = _jo.GetField("tabStrip");
_panel = new PanelWrapper();
_panel.setObject((ViewGroup)(_r.GetField("tabsContainer")));
_l = new List();
_l.Initialize();
_v2 = new ConcreteViewWrapper();
{
final int limit11 = _panel.getSize();
_s = (int) (0) ;
for (;_s < limit11 ;_s = _s + 1 ) {
_v2.setObject((View)(_panel.Get(_s)));
if (_v2.getObjectOrNull() instanceof TextView) {
_l.Add(_v2.getObject());
 };
 }
};
return _l;
}
/**
 * Because the flag is cleared before the request, only the first resume in a process asks for
 * checkupdate.txt under _baseurl. The reply arrives in _asynchttp_onsuccess.
 */
public static String  _checkversion() throws Exception{
if (_firstcheckversion_status) {
_firstcheckversion_status = false;
asynchttpclient.clientTimeOut = (int) (90000);
mostCurrent._asynchttp.WebConnect(_baseurl+"checkupdate.txt");
 };
return "";
}
/**
 * Creates new wrapper objects for the current instance on every activity creation, before
 * activity_create initialises them. _colwidth is 100%x split over three columns: on a 1080 px wide
 * screen it is 360.0, and _colsarray becomes {360, 360, 360}.
 */
public static String  _globals() throws Exception{
mostCurrent._asynchttp = new asynchttpclient();
mostCurrent._screensize = new ScreenSize();
_itemspersection = (int) (12);
mostCurrent._tips = new dotips();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._drawerbuilder = new MSMaterialDrawerBuilder();
mostCurrent._drawer = new MSMaterialDrawer();
mostCurrent._materialmenu = new MSMaterialMenu();
mostCurrent._pnlheader = new PanelWrapper();
mostCurrent._tsmain = new TabStripViewPager();
mostCurrent._imgheadmenu = new ImageViewWrapper();
mostCurrent._ulvtype0 = new UltimateListViewWrapper();
mostCurrent._ulvtype1 = new UltimateListViewWrapper();
mostCurrent._ulvtype2 = new UltimateListViewWrapper();
mostCurrent._ulvfavourite = new UltimateListViewWrapper();
mostCurrent._lblapptitle = new LabelWrapper();
_nb_col = (int) (3);
_colwidth = (float) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_nb_col));
_colsarray = new int[_nb_col];
;
{
final int step7 = 1;
final int limit7 = (int) (_nb_col-1);
_loopindex = (int) (0) ;
for (;_loopindex <= limit7 ;_loopindex = _loopindex + step7 ) {
_colsarray[_loopindex] = (int) (_colwidth);
 }
};
mostCurrent._loadingindicator = new AVLoadingIndicatorViewWrapper();
mostCurrent._imageloader = new UniversalImageLoader();
mostCurrent._imageoptions = new uilOptions();
mostCurrent._type0list = new List();
mostCurrent._type1list = new List();
mostCurrent._type2list = new List();
mostCurrent._favouritelist = new List();
mostCurrent._lbltypeface = new LabelWrapper();
mostCurrent._lbltypefacematerial = new LabelWrapper();
mostCurrent._lblshare = new LabelWrapper();
mostCurrent._acsinternetspeed = new ACSwitchCompatWrapper();
return "";
}
/**
 * Puts the animated burger drawable, white with scale 1 and stroke 2, as the background of the
 * header menu image. _imgheadmenu_click changes its state.
 */
public static String  _headdrawer_setting() throws Exception{
mostCurrent._materialmenu.Initialize(processBA,"MMenu");
mostCurrent._materialmenu.setScaleAndStroke(processBA,1,2);
mostCurrent._materialmenu.setColor(Colors.White);
mostCurrent._imgheadmenu.setBackground(mostCurrent._materialmenu.getDrawable());
return "";
}
/**
 * The template id picks the header text. Ids 110001 and 110002 use the type1 and type2 strings,
 * and 110003 the favourite instruction. Any other id leaves the label text unchanged.
 */
public static String  _header_contentfiller(long _templateid,String _layoutname,PanelWrapper _panel,int _itemheight) throws Exception{
LabelWrapper _label = null;
_label = new LabelWrapper();
_label.setObject((TextView)(_panel.GetView((int) (0)).getObject()));
if (_templateid==110001) {
_label.setText(BA.ObjectToCharSequence(_strings.Get((Object)("type1"))));};
if (_templateid==110002) {
_label.setText(BA.ObjectToCharSequence(_strings.Get((Object)("type2"))));};
if (_templateid==110003) {
_label.setText(BA.ObjectToCharSequence(_strings.Get((Object)("favourite_instruction"))));};
return "";
}
/**
 * The header label is inset 5 dip on each side of its panel. Only LIST_HEADER_FAVOURITE gets the
 * smaller grey text.
 */
public static String  _header_layoutcreator(String _layoutname,PanelWrapper _panel) throws Exception{
LabelWrapper _headerlabel = null;
_headerlabel = new LabelWrapper();
_headerlabel.Initialize(mostCurrent.activityBA,"");
_headerlabel.setGravity(Gravity.CENTER_VERTICAL);
if (_layoutname.equals("LIST_HEADER_FAVOURITE")) {
_headerlabel.setTextColor(Colors.Gray);
_headerlabel.setTextSize((float) (12));
 };
_headerlabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_panel.AddView((View)(_headerlabel.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (10))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (10))));
return "";
}
/**
 * From the burger state the drawer opens and the icon animates to the arrow and straight back to
 * the burger. From any other state the drawer closes and the icon returns to the burger.
 */
public static String  _imgheadmenu_click() throws Exception{
if ((mostCurrent._materialmenu.getState()).equals("BURGER")) {
mostCurrent._materialmenu.animatePressedState("ARROW");
mostCurrent._drawer.OpenDrawer();
mostCurrent._materialmenu.animatePressedState("BURGER");
 }else {
mostCurrent._drawer.CloseDrawer();
mostCurrent._materialmenu.animatePressedState("BURGER");
 };
return "";
}
/**
 * Each grid cell shows the entry at index template id plus column offset. For example, the row
 * whose first item is 3 fills its third column, offset 2, with entry 5. Cells past the end of the
 * map stay hidden, which leaves the last row partly empty.
 */
public static String  _item_rowcontentfiller(long _templateid,String _layoutname,PanelWrapper _panel,byte _offset,int _itemheight) throws Exception{
ImageViewWrapper _img = null;
LabelWrapper _l = null;
int _s = 0;
String _temp = "";
_img = new ImageViewWrapper();
_img.setObject((ImageView)(_panel.GetView((int) (0)).getObject()));
_l = new LabelWrapper();
_l.setObject((TextView)(_panel.GetView((int) (1)).getObject()));
_s = (int) (_templateid+_offset);
// The cell is blanked and hidden first, so nothing from an earlier fill remains when the index
// falls past the map or the image fails to load.
_img.setBitmap((Bitmap)(Common.Null));
_l.setVisible(false);
_img.setVisible(false);
if (_layoutname.equals("LIST_TYPE0")) {
if (_s<_type0map.getSize()) {
if (_applang.toLowerCase().equals("")) {
_l.setText(BA.ObjectToCharSequence(_type0map.GetKeyAt(_s)));};
if ((_applang.toLowerCase()).equals("") == false) {
_l.setText(BA.ObjectToCharSequence(_type0map.GetKeyAt(_s)));};
_l.setVisible(true);
// A value other than "-" is loaded as an image address through the image loader. "-" loads the
// asset named after the key plus ".jpg". If that asset fails, the exception is recorded and the
// image stays hidden.
if ((_type0map.GetValueAt(_s)).equals("-") == false) {
_temp = BA.ObjectToString(_type0map.GetValueAt(_s));
if (_temp.toLowerCase().contains("instagram")) {
if (_temp.contains("")) {
_temp = _temp.replace("","");}
else if (_temp.contains("")) {
_temp = _temp.replace("","");};
 };
mostCurrent._imageloader.loadimg(_temp,_img.getObject());
_img.setVisible(true);
 }else {
try {
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_type0map.GetKeyAt(_s))+".jpg").getObject());
_img.setVisible(true);
 }
       catch (Exception e32) {
			processBA.setLastException(e32); };
 };
 };
 }else
{
if (_layoutname.equals("LIST_TYPE1")) {
if (_s<_type1map.getSize()) {
if (_applang.toLowerCase().equals("")) {
_l.setText(BA.ObjectToCharSequence(_type1map.GetKeyAt(_s)));};
if ((_applang.toLowerCase()).equals("") == false) {
_l.setText(BA.ObjectToCharSequence(_type1map.GetKeyAt(_s)));};
_l.setVisible(true);
if ((_type1map.GetValueAt(_s)).equals("-") == false) {
_temp = BA.ObjectToString(_type1map.GetValueAt(_s));
if (_temp.toLowerCase().contains("instagram")) {
if (_temp.contains("")) {
_temp = _temp.replace("","");}
else if (_temp.contains("")) {
_temp = _temp.replace("","");};
 };
mostCurrent._imageloader.loadimg(_temp,_img.getObject());
_img.setVisible(true);
 }else {
try {
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_type1map.GetKeyAt(_s))+".jpg").getObject());
_img.setVisible(true);
 }
       catch (Exception e54) {
			processBA.setLastException(e54); };
 };
 };
 };};
return "";
}
/**
 * Column 0 shows the one-based row number. Column 1 shows the album name and photo count at that
 * position, and stores the position as the command label's tag for _lblfavcommand_click.
 */
public static String  _item_rowcontentfiller2(long _templateid,String _layoutname,PanelWrapper _panel,byte _offset,int _itemheight) throws Exception{
LabelWrapper _txtheader1 = null;
LabelWrapper _txtheader2 = null;
LabelWrapper _btndelete = null;
switch (BA.switchObjectToInt(_offset,(byte) (0),(byte) (1))) {
case 0: {
_txtheader1 = new LabelWrapper();
_txtheader1.setObject((TextView)(_panel.GetView((int) (0)).getObject()));
_txtheader1.setText(BA.ObjectToCharSequence(1+_templateid));
 break; }
case 1: {
_txtheader1 = new LabelWrapper();
_txtheader1.setObject((TextView)(_panel.GetView((int) (0)).getObject()));
_txtheader2 = new LabelWrapper();
_txtheader2.setObject((TextView)(_panel.GetView((int) (1)).getObject()));
_txtheader1.setText(BA.ObjectToCharSequence(_albumnames.GetValueAt((int) (_templateid))));
_txtheader2.setText(BA.ObjectToCharSequence(_albumcounts.GetValueAt((int) (_templateid))));
_btndelete = new LabelWrapper();
_btndelete.setObject((TextView)(_panel.GetView((int) (2)).getObject()));
_btndelete.setTag((Object)(_templateid));
 break; }
}
;
return "";
}
/**
 * Row height is _colwidth plus 30 dip, so the image takes everything above a 30 dip caption strip.
 * With a 360 px column at density 3, the image is 354 by 360 px and the caption is 354 by 90 px.
 */
public static String  _item_rowlayoutcreator(String _layoutname,PanelWrapper _panel,byte _offset) throws Exception{
ImageViewWrapper _img = null;
LabelWrapper _l = null;
ColorDrawable _drw = null;
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Gravity.FILL);
_panel.AddView((View)(_img.getObject()),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (2))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (30))));
_l = new LabelWrapper();
_drw = new ColorDrawable();
_drw.Initialize(Colors.ARGB((int) (200),(int) (216),(int) (27),(int) (96)),(int) (0));
_l.Initialize(mostCurrent.activityBA,"");
_l.setGravity(Gravity.CENTER);
_l.setBackground(_drw.getObject());
_l.setTextColor(Colors.White);
_l.setTextSize((float) (14));
_l.setTypeface(TypefaceWrapper.DEFAULT);
_panel.AddView((View)(_l.getObject()),Common.DipToCurrent((int) (1)),(int) (_panel.getHeight()-Common.DipToCurrent((int) (30))),(int) (_panel.getWidth()-Common.DipToCurrent((int) (2))),Common.DipToCurrent((int) (30)));
_panel.setColor(Colors.White);
return "";
}
/**
 * Column 0 gets a centred number badge inset 5 dip. Column 1 gets the album name, plus, for
 * LIST_FAVOURITE, a 35 dip count badge and a 30 dip command glyph drawn in the _lbltypeface font,
 * both centred vertically. In a 50 dip row the badge top is (50 minus 35) / 2, which is 7.5 dip.
 */
public static String  _item_rowlayoutcreator2(String _layoutname,PanelWrapper _panel,byte _offset) throws Exception{
LabelWrapper _txtheader1 = null;
ColorDrawable _drw = null;
LabelWrapper _lblabel = null;
LabelWrapper _lblcount = null;
LabelWrapper _lblfavcommand = null;
switch (BA.switchObjectToInt(_offset,(byte) (0),(byte) (1))) {
case 0: {
_txtheader1 = new LabelWrapper();
_drw = new ColorDrawable();
_drw.Initialize(Colors.RGB((int) (216),(int) (27),(int) (96)),(int) (0));
_txtheader1.Initialize(mostCurrent.activityBA,"");
_txtheader1.setGravity(Gravity.CENTER);
_txtheader1.setBackground(_drw.getObject());
_txtheader1.setTextColor(Colors.White);
_txtheader1.setTextSize((float) (16));
_txtheader1.setTypeface(TypefaceWrapper.DEFAULT);
_panel.AddView((View)(_txtheader1.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (10))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (10))));
 break; }
case 1: {
_lblabel = new LabelWrapper();
_lblabel.Initialize(mostCurrent.activityBA,"");
_lblabel.setGravity(Gravity.CENTER_VERTICAL);
_lblabel.setTextColor(Colors.Black);
_lblabel.setTextSize((float) (16));
_lblabel.setTypeface(TypefaceWrapper.DEFAULT);
_panel.AddView((View)(_lblabel.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (70))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (10))));
if (_layoutname.equals("LIST_FAVOURITE")) {
_lblcount = new LabelWrapper();
_lblcount.Initialize(mostCurrent.activityBA,"");
_lblcount.setGravity(Gravity.CENTER);
_lblcount.setTextSize((float) (16));
_lblcount.setTextColor(Colors.White);
_lblcount.setTypeface(TypefaceWrapper.DEFAULT);
_drw = new ColorDrawable();
_drw.Initialize(Colors.ARGB((int) (200),(int) (216),(int) (27),(int) (96)),Common.DipToCurrent((int) (200)));
_lblcount.setBackground(_drw.getObject());
_panel.AddView((View)(_lblcount.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (70))),(int) ((_panel.getHeight()-Common.DipToCurrent((int) (35)))/(double)2),Common.DipToCurrent((int) (35)),Common.DipToCurrent((int) (35)));
_lblfavcommand = new LabelWrapper();
_lblfavcommand.Initialize(mostCurrent.activityBA,"lblfavcommand");
_lblfavcommand.setTypeface(mostCurrent._lbltypeface.getTypeface());
_lblfavcommand.setGravity(Gravity.CENTER_HORIZONTAL);
_lblfavcommand.setTextSize((float) (32));
_lblfavcommand.setTextColor(Colors.ARGB((int) (255),(int) (216),(int) (27),(int) (96)));
_lblfavcommand.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xf142)))));
_lblfavcommand.setPadding(new int[]{(int) (0),(int) (0-_top_padding),(int) (0),(int) (0)});
_panel.AddView((View)(_lblfavcommand.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (32))),(int) ((_panel.getHeight()-Common.DipToCurrent((int) (30)))/(double)2),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
 };
 break; }
}
;
_panel.setColor(Colors.White);
return "";
}
/**
 * The job name says which request answered: Job1 fills _type0map, Job2 fills _type1map, and each
 * then rebuilds its list. Job3, a report, only shows a message. Every line must contain a comma,
 * and a repeated key replaces the earlier value instead of adding a cell. A failed job of any name
 * shows the connection-lost message.
 */
public static String  _jobdone(httpjob _j) throws Exception{
String[] _row = null;
String[] _rows = null;
if (_j._success) {
if ((_j._jobname).equals("Job1")) {
mostCurrent._loadingindicator.setVisible(false);
_row = Regex.Split("\n",_j._getstring());
_type0map.Clear();
{
final int limit4 = (int) (_row.length-1);
_loopindex = (int) (0) ;
for (;_loopindex <= limit4 ;_loopindex = _loopindex + 1 ) {
_rows = Regex.Split(",",_row[_loopindex]);
_type0map.Put((Object)(_rows[(int) (0)].trim()),(Object)(_rows[(int) (1)].trim()));
 }
};
_ulvtype0_setting();
 }else
{
if ((_j._jobname).equals("Job2")) {
mostCurrent._loadingindicator.setVisible(false);
_row = Regex.Split("\n",_j._getstring());
_type1map.Clear();
{
final int limit15 = (int) (_row.length-1);
_loopindex = (int) (0) ;
for (;_loopindex <= limit15 ;_loopindex = _loopindex + 1 ) {
_rows = Regex.Split(",",_row[_loopindex]);
_type1map.Put((Object)(_rows[(int) (0)].trim()),(Object)(_rows[(int) (1)].trim()));
 }
};
_ulvtype1_setting();
 }else
{
if ((_j._jobname).equals("Job3")) {
mostCurrent._loadingindicator.setVisible(false);
Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };};};
 }else {
if (_j._success==false) {
mostCurrent._loadingindicator.setVisible(false);
Common.Msgbox(BA.ObjectToCharSequence(_strings.Get((Object)("internet_lost"))),BA.ObjectToCharSequence(_strings.Get((Object)("error_title"))),mostCurrent.activityBA);
 };
 };
// The job is released on success and on failure alike.
_j._release();
return "";
}
public static String  _lblfavcommand_click() throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
// Editing is allowed only in view mode 0. The tag holds the album position that
// _item_rowcontentfiller2 stored.
if (_viewmode==0) {
_editalbum((int) (BA.ObjectToNumber(_l.getTag())));};
return "";
}
/**
 * Sends a plain-text share intent through a chooser, taking the text and the chooser title from
 * _strings.
 */
public static String  _lblshare_click() throws Exception{
IntentWrapper _mshare = null;
_mshare = new IntentWrapper();
_mshare.Initialize("android.intent.action.SEND","");
_mshare.SetType("text/plain");
_mshare.PutExtra("android.intent.extra.TEXT",_strings.Get((Object)("share_text")));
_mshare.WrapAsIntentChooser(BA.ObjectToString(_strings.Get((Object)("share_title"))));
Common.StartActivity(processBA,(Object)(_mshare.getObject()));
return "";
}
/**
 * A landscape phone gets 32 dip and a portrait phone 50 dip, for example 50 dip at scale 1.5 on a
 * 5 inch screen. Six inches or more, or scale 2 or above, gives 90 dip. The banner is placed at
 * the bottom, at y equal to 100%y minus that height, across the full width.
 */
public static String  _setupbanner(String _n) throws Exception{
int _height = 0;
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"bannerAds",_n,AdViewWrapper.SIZE_SMART_BANNER);
// smart banner height: 32/50 dip on phones, 90 dip on large or dense screens
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.0 && Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale<2) {
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) {
_height = Common.DipToCurrent((int) (32));
 }else {
_height = Common.DipToCurrent((int) (50));
 };
 }else
{
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>=6.0 || Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale>=2) {
_height = Common.DipToCurrent((int) (90));
 };};
mostCurrent._activity.AddView((View)(mostCurrent._bannerad.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
mostCurrent._bannerad.LoadAd();
return "";
}
/**
 * Index 0 opens this app's own market page, 1 opens a market publisher search, and 2 opens a view
 * intent for a fixed page URI. Any other index does nothing.
 */
public static String  _md_itemclick(int _i,int _itemtype) throws Exception{
IntentWrapper _i2 = null;
IntentWrapper _i3 = null;
IntentWrapper _i5 = null;
if (_i==0) {
_i2 = new IntentWrapper();
_i2.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
Common.StartActivity(processBA,(Object)(_i2.getObject()));
 };
if (_i==1) {
_i3 = new IntentWrapper();
_i3.Initialize("android.intent.action.VIEW","market://search?q=pub:Example Publisher");
Common.StartActivity(processBA,(Object)(_i3.getObject()));
 };
if (_i==2) {
_i5 = new IntentWrapper();
_i5.Initialize("android.intent.action.VIEW","fb://page/000000000000000");
Common.StartActivity(processBA,(Object)(_i5.getObject()));
 };
return "";
}
public static String  _nativeads_adscreendismissed() throws Exception{
Common.Log("native dismissed");
return "";
}
public static String  _nativeads_failedtoreceivead(String _error) throws Exception{
Common.Log("native failed: "+_error);
return "";
}
public static String  _nativeads_receivead() throws Exception{
Common.Log("native received");
return "";
}
/**
 * Resets every static field when the process globals run. The two one-shot flags start true here,
 * so the run counter and the version check happen once per process.
 */
public static String  _process_globals() throws Exception{
_top_padding = (int) (0);
_baseurl = BA.__b (new byte[] {
},988227);
_selectedtitle = "";
_photolist = new List();
_photoindex = 0;
_viewmode = 0;
_applang = BA.__b (new byte[] {
}
,270505);
_adminmode = false;
_photoname = "";
_pageindex = 0;
_selectedkey = "";
_type0map = new Map();
_type1map = new Map();
_type2map = new Map();
_albumnames = new Map();
_albumcounts = new Map();
_strings = new Map();
_sql = new SQL();
_firstruncheck = true;
_askrate = false;
_firstcheckversion_status = true;
_internetspeed = true;
return "";
}
/**
 * Loads two pages into the tab strip, titled by the tab_0 and tab_3 strings, then applies the tab
 * colours for page 0 by calling the page-selected handler directly.
 */
public static String  _tabstrip_setting() throws Exception{
mostCurrent._tsmain.LoadLayout("p0_layout",BA.ObjectToCharSequence(_strings.Get((Object)("tab_0"))));
mostCurrent._tsmain.LoadLayout("p4_layout",BA.ObjectToCharSequence(_strings.Get((Object)("tab_3"))));
_tsmain_pageselected((int) (0));
return "";
}
/**
 * Walks the tab labels in order with a separate counter. The tab whose index equals the position
 * turns white and the others dark grey. The second set of tips is offered only for position 2 when
 * the favourite list shows more than one panel.
 */
public static String  _tsmain_pageselected(int _position) throws Exception{
LabelWrapper _lb = null;
BA.IterableList _tablabels = null;
int _i = 0;
int _index = 0;
Common.Log("Current page: "+Common.SmartStringFormatter("",(Object)(_position)));
_lb = new LabelWrapper();
_tablabels = _gettablabels(mostCurrent._tsmain);
{
final int limit3 = _tablabels.getSize();
_i = (int) (0) ;
for (;_i < limit3 ;_i = _i + 1 ) {
_lb.setObject((TextView)(_tablabels.Get(_i)));
if (_index==_position) {
_lb.setTextColor(Colors.White);}
else {
_lb.setTextColor(Colors.DarkGray);};
_index = (int) (_index+1);
 }
};
if (_position==2 && mostCurrent._ulvfavourite.GetVisiblePanels().length>1) {
_showinstruction2();
 };
return "";
}
/**
 * Clicks are ignored while the loading indicator is visible. Otherwise the album's name and id
 * become the selection, view mode 1 is set and the photo view opens.
 */
public static String  _ulvfavourite_cellclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
if (mostCurrent._loadingindicator.getVisible()==false) {
_selectedtitle = BA.ObjectToString(_albumnames.GetValueAt((int) (_itemindex)));
_selectedkey = BA.ObjectToString(_albumnames.GetKeyAt((int) (_itemindex)));
_viewmode = (int) (1);
_openphotoview();
 };
return "";
}
public static String  _ulvfavourite_celllongclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
return "";
}
/**
 * Rebuilds the favourite list from scratch: a 30 dip header, rows with a 60 dip number column plus
 * the rest of the width, and a 252 dip footer. On a 1080 px screen at density 3 that is 180 and
 * 900 px. The rows come from _loadalbums.
 */
public static String  _ulvfavourite_setting() throws Exception{
int _headerheight = 0;
int _height = 0;
int _footerheight = 0;
int[] _colwidths = null;
_headerheight = Common.DipToCurrent((int) (30));
_height = Common.DipToCurrent((int) (50));
_footerheight = Common.DipToCurrent((int) (252));
_colwidths = new int[]{Common.DipToCurrent((int) (60)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))};
mostCurrent._ulvfavourite.ClearContent(mostCurrent.activityBA);
mostCurrent._ulvfavourite.setColor(Colors.White);
mostCurrent._ulvfavourite.AddLayout("LIST_HEADER_FAVOURITE","Header_LayoutCreator","Header_ContentFiller",_headerheight,false);
mostCurrent._ulvfavourite.AddRowLayout("LIST_FAVOURITE","Item_RowLayoutCreator2","Item_RowContentFiller2",_height,(byte) (_colwidths.length),_colwidths,(int) (0),Colors.Gray,true);
mostCurrent._ulvfavourite.AddLayout("LIST_FOOTER_FAVOURITE","Footer_LayoutCreator","",_footerheight,false);
mostCurrent._ulvfavourite.AddSection("SECTION_FAVOURITE","","LIST_FAVOURITE","LIST_FOOTER_FAVOURITE");
mostCurrent._ulvfavourite.SetSectionFooter(340003L,"SECTION_FAVOURITE");
mostCurrent._ulvfavourite.SetStyle(mostCurrent.activityBA,(byte) (23));
_loadalbums();
return "";
}
/**
 * The clicked cell's map index is the row's template id plus the column offset. Clicks past the
 * map size, such as the empty cells of a partial last row, are ignored.
 */
public static String  _ulvtype0_cellclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
int _pos = 0;
String _v = "";
_pos = (int) (_itemindex+_offset);
if (_pos<_type0map.getSize()) {
_v = BA.ObjectToString(_type0map.GetKeyAt(_pos));
if (_applang.toLowerCase().equals("")) {
_selectedtitle = BA.ObjectToString(_type0map.GetKeyAt(_pos));};
if ((_applang.toLowerCase()).equals("") == false) {
_selectedtitle = BA.ObjectToString(_type0map.GetKeyAt(_pos));};
_selectedkey = _v;
_viewmode = (int) (0);
_openphotoview();
 };
return "";
}
/**
 * Only in admin mode does a long click ask for confirmation. A positive answer sends the item's
 * key through _reportitem with type 4, and the reply comes back as Job3.
 */
public static String  _ulvtype0_celllongclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
int _r = 0;
if (_adminmode) {
_r = Common.Msgbox2(BA.ObjectToCharSequence("\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e27\u0e48\u0e32\u0e44\u0e21\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a ?"),BA.ObjectToCharSequence(""),"","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_r==DialogResponse.POSITIVE) {
_reportitem(BA.ObjectToString(_type0map.GetKeyAt((int) (_itemindex+_offset))),(int) (4));
 };
 };
return "";
}
/**
 * Rebuilds the grid from _type0map: one section per _itemspersection items, each ending with a
 * footer id of 330000 plus its index, and the last section using the taller end footer. An empty
 * map gives _max of -1, so no sections or items are added.
 */
public static String  _ulvtype0_setting() throws Exception{
int _footerheight = 0;
int _height = 0;
int _max = 0;
int _gr = 0;
mostCurrent._ulvtype0.ClearContent(mostCurrent.activityBA);
_footerheight = Common.DipToCurrent((int) (134));
mostCurrent._ulvtype0.setColor(Colors.White);
_height = (int) (_colwidth+Common.DipToCurrent((int) (30)));
mostCurrent._ulvtype0.AddRowLayout("LIST_TYPE0","Item_RowLayoutCreator","Item_RowContentFiller",_height,(byte) (_nb_col),_colsarray,(int) (0),Colors.Gray,true);
mostCurrent._ulvtype0.AddLayout("LIST_FOOTER","Footer_LayoutCreator","",_footerheight,false);
mostCurrent._ulvtype0.AddLayout("LIST_FOOTER_END","Footer_LayoutCreator","",(int) (_footerheight+Common.DipToCurrent((int) (90))),false);
// one section per _itemspersection items, the last one gets the taller end footer
_max = (int) (Common.Ceil((double) _type0map.getSize()/_itemspersection)-1);
{
final int step6 = 1;
final int limit6 = _max;
_loopindex = (int) (0) ;
for (;_loopindex <= limit6 ;_loopindex = _loopindex + step6 ) {
if (_loopindex<_max) {
mostCurrent._ulvtype0.AddSection("SECTION_TYPE0"+BA.NumberToString(_loopindex),"","LIST_TYPE0","LIST_FOOTER");
mostCurrent._ulvtype0.SetSectionFooter((long) (330000+_loopindex),"SECTION_TYPE0"+BA.NumberToString(_loopindex));
 }else {
mostCurrent._ulvtype0.AddSection("SECTION_TYPE0"+BA.NumberToString(_loopindex),"","LIST_TYPE0","LIST_FOOTER_END");
mostCurrent._ulvtype0.SetSectionFooter((long) (330000+_loopindex),"SECTION_TYPE0"+BA.NumberToString(_loopindex));
 };
 }
};
mostCurrent._ulvtype0.SetStyle(mostCurrent.activityBA,(byte) (23));
_gr = (int) (0);
{
final int step20 = _nb_col;
final int limit20 = (int) (_type0map.getSize()-1);
_loopindex = (int) (0) ;
for (;(step20 > 0 && _loopindex <= limit20) || (step20 < 0 && _loopindex >= limit20) ;_loopindex = ((int)(0 + _loopindex + step20))) {
// Rows are added by their first item index, stepping by _nb_col. With 30 items and 12 per section,
// _max is ceil(2.5) minus 1, which is 2. Rows 0 to 9 go to section 0, rows 12 to 21 to section 1,
// and rows 24 and 27 to section 2, because a row moves on once its end passes 12 times (_gr+1).
if ((_loopindex+_nb_col)>(_itemspersection*(_gr+1))) {
_gr = (int) (_gr+1);};
mostCurrent._ulvtype0.AddItemToSection(_loopindex,"SECTION_TYPE0"+BA.NumberToString(_gr));
 }
};
return "";
}
public static String  _ulvtype1_cellclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
int _pos = 0;
String _v = "";
_pos = (int) (_itemindex+_offset);
if (_pos<_type1map.getSize()) {
_v = BA.ObjectToString(_type1map.GetKeyAt(_pos));
if (_applang.toLowerCase().equals("")) {
_selectedtitle = BA.ObjectToString(_type1map.GetKeyAt(_pos));};
if ((_applang.toLowerCase()).equals("") == false) {
_selectedtitle = BA.ObjectToString(_type1map.GetKeyAt(_pos));};
_selectedkey = _v;
_viewmode = (int) (0);
_openphotoview();
 };
return "";
}
public static String  _ulvtype1_celllongclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
int _r = 0;
if (_adminmode) {
_r = Common.Msgbox2(BA.ObjectToCharSequence("\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e27\u0e48\u0e32\u0e44\u0e21\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a ?"),BA.ObjectToCharSequence(""),"","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_r==DialogResponse.POSITIVE) {
_reportitem(BA.ObjectToString(_type1map.GetKeyAt((int) (_itemindex+_offset))),(int) (4));
 };
 };
return "";
}
/**
 * Same sectioning as the type-0 setup, applied to _type1map and its own list view. The footer ids
 * repeat 330000 plus index, which does not clash because the list view is different.
 */
public static String  _ulvtype1_setting() throws Exception{
int _footerheight = 0;
int _height = 0;
int _max = 0;
int _gr = 0;
mostCurrent._ulvtype1.ClearContent(mostCurrent.activityBA);
_footerheight = Common.DipToCurrent((int) (134));
mostCurrent._ulvtype1.setColor(Colors.White);
_height = (int) (_colwidth+Common.DipToCurrent((int) (30)));
mostCurrent._ulvtype1.AddRowLayout("LIST_TYPE1","Item_RowLayoutCreator","Item_RowContentFiller",_height,(byte) (_nb_col),_colsarray,(int) (0),Colors.Gray,true);
mostCurrent._ulvtype1.AddLayout("LIST_FOOTER","Footer_LayoutCreator","",_footerheight,false);
mostCurrent._ulvtype1.AddLayout("LIST_FOOTER_END","Footer_LayoutCreator","",(int) (_footerheight+Common.DipToCurrent((int) (90))),false);
_max = (int) (Common.Ceil((double) _type1map.getSize()/_itemspersection)-1);
{
final int step6 = 1;
final int limit6 = _max;
_loopindex = (int) (0) ;
for (;_loopindex <= limit6 ;_loopindex = _loopindex + step6 ) {
if (_loopindex<_max) {
mostCurrent._ulvtype1.AddSection("SECTION_TYPE1"+BA.NumberToString(_loopindex),"","LIST_TYPE1","LIST_FOOTER");
mostCurrent._ulvtype1.SetSectionFooter((long) (330000+_loopindex),"SECTION_TYPE1"+BA.NumberToString(_loopindex));
 }else {
mostCurrent._ulvtype1.AddSection("SECTION_TYPE1"+BA.NumberToString(_loopindex),"","LIST_TYPE1","LIST_FOOTER_END");
mostCurrent._ulvtype1.SetSectionFooter((long) (330000+_loopindex),"SECTION_TYPE1"+BA.NumberToString(_loopindex));
 };
 }
};
mostCurrent._ulvtype1.SetStyle(mostCurrent.activityBA,(byte) (23));
_gr = (int) (0);
{
final int step20 = _nb_col;
final int limit20 = (int) (_type1map.getSize()-1);
_loopindex = (int) (0) ;
for (;(step20 > 0 && _loopindex <= limit20) || (step20 < 0 && _loopindex >= limit20) ;_loopindex = ((int)(0 + _loopindex + step20))) {
if ((_loopindex+_nb_col)>(_itemspersection*(_gr+1))) {
_gr = (int) (_gr+1);};
mostCurrent._ulvtype1.AddItemToSection(_loopindex,"SECTION_TYPE1"+BA.NumberToString(_gr));
 }
};
return "";
}
/**
 * Shows the loading indicator and posts the mode and the URL-encoded item name as job Job3.
 * _jobdone hides the indicator when the reply arrives.
 */
public static String  _reportitem(String _line,int _type) throws Exception{
httpjob _job1 = null;
mostCurrent._loadingindicator.setVisible(true);
_job1 = new httpjob();
_job1._initialize(processBA,"Job3",main.getObject());
_job1._poststring(_baseurl+"","mode="+BA.NumberToString(_type)+"&name="+java.net.URLEncoder.encode(_line,"UTF-8"));
return "";
}
/**
 * Builds two Locale objects and makes the one at _lang the default for resources, so only 0 and 1
 * are valid. Any other value throws ArrayIndexOutOfBoundsException.
 */
public static String  _setlanguage(int _lang) throws Exception{
Locale[] _locale = null;
new Resources().Initialize(Resources.RESOURCE_SOURCE_APPLICATION);
_locale = new Locale[(int) (2)];
{
int d0 = _locale.length;
for (int i0 = 0;i0 < d0;i0++) {
_locale[i0] = new Locale();
}
}
;
_locale[(int) (0)].Initialize("");
_locale[(int) (1)].Initialize("");
Resources.SetDefaultLocale(_locale[_lang].getObject());
return "";
}
/**
 * Fills _strings with a default for every key the screen reads. base_url starts from the value
 * _process_globals set. After the merge, the language and base URL are read back, so resources can
 * override both.
 */
public static String  _loadstrings() throws Exception{
_strings.Put((Object)("app_lang"),(Object)(""));
_strings.Put((Object)("base_url"),(Object)(_baseurl));
_strings.Put((Object)("new_version_msg"),(Object)(""));
_strings.Put((Object)("new_version_ok"),(Object)(""));
_strings.Put((Object)("new_version_later"),(Object)(""));
_strings.Put((Object)("app_title"),(Object)(""));
_strings.Put((Object)("tab_0"),(Object)(""));
_strings.Put((Object)("tab_1"),(Object)(""));
_strings.Put((Object)("tab_2"),(Object)(""));
_strings.Put((Object)("tab_3"),(Object)(""));
_strings.Put((Object)("menu_star"),(Object)(""));
_strings.Put((Object)("menu_otherapp"),(Object)(""));
_strings.Put((Object)(""),(Object)(""));
_strings.Put((Object)("error_title"),(Object)(""));
_strings.Put((Object)("internet_lost"),(Object)(""));
_strings.Put((Object)("favourite_add_album"),(Object)(""));
_strings.Put((Object)("favourite_addto_del_photo"),(Object)(""));
_strings.Put((Object)("favourite_addto_dialog_title"),(Object)(""));
_strings.Put((Object)("favourite_addto_input_album_title"),(Object)(""));
_strings.Put((Object)("favourite_addto_input_album_info"),(Object)(""));
_strings.Put((Object)("button_ok"),(Object)(""));
_strings.Put((Object)("button_cancel"),(Object)(""));
_strings.Put((Object)("button_save"),(Object)(""));
_strings.Put((Object)("button_delete"),(Object)(""));
_strings.Put((Object)("button_yes"),(Object)(""));
_strings.Put((Object)("button_no"),(Object)(""));
_strings.Put((Object)("button_later"),(Object)(""));
_strings.Put((Object)("photoview_instruction"),(Object)(""));
_strings.Put((Object)("favourite_edit_album"),(Object)(""));
_strings.Put((Object)("favourite_confirm_delete_album"),(Object)(""));
_strings.Put((Object)("favourite_confirm_delete_album_title"),(Object)(""));
_strings.Put((Object)("favourite_confirm_remove_photo"),(Object)(""));
_strings.Put((Object)("favourite_confirm_remove_photo_title"),(Object)(""));
_strings.Put((Object)("favourite_remove_photo_from_album"),(Object)(""));
_strings.Put((Object)("favourite_order_photo_in_album"),(Object)(""));
_strings.Put((Object)("favourite_photo_command"),(Object)(""));
_strings.Put((Object)("favourite_instruction"),(Object)(""));
_strings.Put((Object)("app_wait_a_moment"),(Object)(""));
_strings.Put((Object)("app_give_apprate_msg"),(Object)(""));
_strings.Put((Object)("app_give_apprate_title"),(Object)(""));
_strings.Put((Object)("share_title"),(Object)(""));
_strings.Put((Object)("share_text"),(Object)(""));
_strings.Put((Object)("instruction_skipbutton"),(Object)(""));
_strings.Put((Object)("instruction_nextbutton"),(Object)(""));
_strings.Put((Object)("instruction_finishbutton"),(Object)(""));
_strings.Put((Object)("instruction1_title"),(Object)(""));
_strings.Put((Object)("instruction1_text"),(Object)(""));
_strings.Put((Object)("instruction2_title"),(Object)(""));
_strings.Put((Object)("instruction2_text"),(Object)(""));
_strings.Put((Object)("instruction3_title"),(Object)(""));
_strings.Put((Object)("instruction3_text"),(Object)(""));
_strings.Put((Object)("instruction4_title"),(Object)(""));
_strings.Put((Object)("instruction4_text"),(Object)(""));
_strings.Put((Object)("instruction5_title"),(Object)(""));
_strings.Put((Object)("instruction5_text"),(Object)(""));
_strings.Put((Object)("instruction6_title"),(Object)(""));
_strings.Put((Object)("instruction6_text"),(Object)(""));
_strings.Put((Object)("instruction7_title"),(Object)(""));
_strings.Put((Object)("instruction7_text"),(Object)(""));
_strings.Put((Object)("instruction8_title"),(Object)(""));
_strings.Put((Object)("instruction8_text"),(Object)(""));
_strings.Put((Object)("instruction9_title"),(Object)(""));
_strings.Put((Object)("instruction9_text"),(Object)(""));
_strings.Put((Object)("instruction10_title"),(Object)(""));
_strings.Put((Object)("instruction10_text"),(Object)(""));
_strings.Put((Object)("instruction11_title"),(Object)(""));
_strings.Put((Object)("instruction11_text"),(Object)(""));
_strings.Put((Object)("instruction12_title"),(Object)(""));
_strings.Put((Object)("instruction12_text"),(Object)(""));
_strings.Put((Object)("instruction13_title"),(Object)(""));
_strings.Put((Object)("instruction13_text"),(Object)(""));
_strings.Put((Object)("setwallpaper_finished_text"),(Object)(""));
_strings.Put((Object)("setwallpaper_finished_title"),(Object)(""));
_strings.Put((Object)("save_finished_text"),(Object)(""));
_strings.Put((Object)("save_finished_title"),(Object)(""));
_strings.Put((Object)("loadingfailed_text"),(Object)(""));
_strings.Put((Object)("share_photo_via"),(Object)(""));
// the defaults above are replaced by the application's string resources where present
_strings = AndroidResources.GetApplicationStrings(_strings);
_applang = BA.ObjectToString(_strings.Get((Object)("app_lang")));
_baseurl = BA.ObjectToString(_strings.Get((Object)("base_url")));
return "";
}
/**
 * The inner join lists only albums that have at least one photo, with cphoto counting them. Each
 * cursor row is stored under its album id and added to the favourite section at the same position.
 * The cursor is closed after the loop.
 */
public static String  _loadalbums() throws Exception{
SQL.CursorWrapper _cur = null;
_cur = new SQL.CursorWrapper();
_albumnames.Clear();
_albumcounts.Clear();
_cur.setObject(_sql.ExecQuery("SELECT albumlist.*,count(*) AS cphoto FROM albumlist inner join photolist on albumlist.albumid=photolist.albumid GROUP BY albumlist.albumid"));
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
_loopindex = (int) (0) ;
for (;_loopindex <= limit4 ;_loopindex = _loopindex + step4 ) {
_cur.setPosition(_loopindex);
_albumnames.Put((Object)(_cur.GetString("albumid")),(Object)(_cur.GetString("albumname")));
_albumcounts.Put((Object)(_cur.GetString("albumid")),(Object)(_cur.GetString("cphoto")));
mostCurrent._ulvfavourite.AddItemToSection(_loopindex,"SECTION_FAVOURITE");
 }
};
_cur.Close();
return "";
}
/**
 * Applies one shared look to the tips helper. Both instruction methods call this after clearing
 * old tips and before adding new ones.
 */
public static String  _setuptips() throws Exception{
mostCurrent._tips._setbackgroundcolor(mostCurrent._tips._default_background_color);
mostCurrent._tips._settitlebackgroundcolor(mostCurrent._tips._default_background_color);
mostCurrent._tips._sethighlightcolor(mostCurrent._tips._default_highlight_color);
mostCurrent._tips._settipwidth(Common.DipToCurrent((int) (100)));
mostCurrent._tips._setborderwidth(Common.DipToCurrent((int) (3)));
mostCurrent._tips._setcornerradius(Common.DipToCurrent((int) (3)));
mostCurrent._tips._settitlesize((int) (16));
mostCurrent._tips._settextsize((int) (16));
mostCurrent._tips._setskipbuttontext("");
mostCurrent._tips._setnextbuttontext(BA.ObjectToString(_strings.Get((Object)("instruction_nextbutton"))));
mostCurrent._tips._setfinishbuttontext(BA.ObjectToString(_strings.Get((Object)("instruction_finishbutton"))));
mostCurrent._tips._setnextbuttoncolor(mostCurrent._tips._default_next_button_color);
mostCurrent._tips._setnextbuttontextcolor(mostCurrent._tips._default_next_button_text_color);
mostCurrent._tips._settitleposition(mostCurrent._tips._position_auto);
mostCurrent._tips._settextposition(mostCurrent._tips._position_auto);
mostCurrent._tips._settitlealign(mostCurrent._tips._align_auto);
mostCurrent._tips._settextalign(mostCurrent._tips._align_auto);
mostCurrent._tips._setpadding(Common.DipToCurrent((int) (5)));
return "";
}
public static String  _showinstruction2() throws Exception{
CanvasWrapper.RectWrapper _r = null;
// the marker file makes these tips show only once
if (File.Exists(File.getDirInternal(),"instruction2.txt")==false) {
mostCurrent._tips._cleartips();
_setuptips();
_r = new CanvasWrapper.RectWrapper();
// The tip area is a box against the right edge, 40 dip wide, running from 55 to 95 dip below the
// header panel's bottom.
_r.Initialize((int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))),(int) (mostCurrent._pnlheader.getHeight()+Common.DipToCurrent((int) (55))),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (mostCurrent._pnlheader.getHeight()+Common.DipToCurrent((int) (95))));
mostCurrent._tips._addtiprect(_r,(ScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ScrollViewWrapper(), (ScrollView)(Common.Null)),BA.ObjectToString(_strings.Get((Object)("instruction2_title"))),BA.ObjectToString(_strings.Get((Object)("instruction2_text"))));
mostCurrent._tips._showtips();
File.OpenOutput(File.getDirInternal(),"instruction2.txt",false).close();
 };
return "";
}
/**
 * The job name is "Job" plus _t plus 1, so _t of 0 posts Job1 and _t of 1 posts Job2, the two
 * names _jobdone parses. Admin mode asks with mode 3 instead of mode 2.
 */
public static String  _loadlist(int _t) throws Exception{
httpjob _job1 = null;
mostCurrent._loadingindicator.setVisible(true);
_job1 = new httpjob();
_job1._initialize(processBA,"Job"+BA.NumberToString((_t+1)),main.getObject());
if (_adminmode==false) {
_job1._poststring(_baseurl+"","mode=2&type="+BA.NumberToString(_t));
 }else {
_job1._poststring(_baseurl+"","mode=3&type="+BA.NumberToString(_t));
 };
return "";
}
public static String  _checkapprate() throws Exception{
Map _mp = null;
int _run = 0;
int _r = 0;
IntentWrapper _i = null;
// counts app starts in setting.txt and asks for a rating on the 5th, 15th and 30th run
if (_firstruncheck) {
_mp = new Map();
_mp.Initialize();
if (File.Exists(File.getDirInternal(),"setting.txt")==false) {
_mp.Put((Object)("run"),(Object)(1));
File.WriteMap(File.getDirInternal(),"setting.txt",_mp);
_firstruncheck = false;
 }else {
_firstruncheck = false;
_mp = File.ReadMap(File.getDirInternal(),"setting.txt");
_run = (int) (BA.ObjectToNumber(_mp.Get((Object)("run")))+1);
_mp.Put((Object)("run"),(Object)(_run));
Common.Log(BA.NumberToString(_run));
File.WriteMap(File.getDirInternal(),"setting.txt",_mp);
if (_run==5 || _run==15 || _run==30) {
_askrate = true;
 };
 };
 };
if (_askrate) {
_r = Common.Msgbox2(BA.ObjectToCharSequence(_strings.Get((Object)("app_give_apprate_msg"))),BA.ObjectToCharSequence(_strings.Get((Object)("app_give_apprate_title"))),BA.ObjectToString(_strings.Get((Object)("button_ok"))),BA.ObjectToString(_strings.Get((Object)("button_later"))),"",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_r==DialogResponse.POSITIVE) {
_askrate = false;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
_askrate = false;
 };
 };
return "";
}
/**
 * Queues three tips, on the share label, the speed switch and the menu icon, shows them, then
 * writes the marker file. The marker is written even if the tips are skipped.
 */
public static String  _showinstruction1() throws Exception{
// the marker file makes these tips show only once
if (File.Exists(File.getDirInternal(),"instruction1.txt")==false) {
mostCurrent._tips._cleartips();
_setuptips();
mostCurrent._tips._addtipview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblshare.getObject())),BA.ObjectToString(_strings.Get((Object)("instruction1_title"))),BA.ObjectToString(_strings.Get((Object)("instruction1_text"))));
mostCurrent._tips._addtipview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._acsinternetspeed.getObject())),BA.ObjectToString(_strings.Get((Object)("instruction12_title"))),BA.ObjectToString(_strings.Get((Object)("instruction12_text"))));
mostCurrent._tips._addtipview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgheadmenu.getObject())),BA.ObjectToString(_strings.Get((Object)("instruction3_title"))),BA.ObjectToString(_strings.Get((Object)("instruction3_text"))));
mostCurrent._tips._showtips();
File.OpenOutput(File.getDirInternal(),"instruction1.txt",false).close();
 };
return "";
}
}
