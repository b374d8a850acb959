/*
 * Shows the photos of the selected category or album as a grid and opens photoplayer on a tap.
 * After the same lifecycle bridge as photoplayer raises activity_create, _loadphotos empties
 * main._photolist and refills it either from an HTTP post whose reply arrives in _jobdone or from
 * the photolist table; both paths end in _ulvphoto_setting, which adds one list row for every
 * main._nb_col photos. The list then calls the row creator and content filler for each visible
 * row, and the click handlers turn a row's item id plus a column offset into a photo position. A
 * long click on a server photo saves it into a named album through an input dialog.
 */
package ralletia.asianhotgirl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.sql.SQL;

import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class photoview extends Activity implements B4AActivity{
	/**
	 * The visible instance; static event code reaches views and activityBA through it, and it is
	 * null while paused.
	 */
	public static photoview mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Kept only for an instance paused without finishing, so that a new onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public static Class<?> getObject() {
		return photoview.class;
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 // Only the first instance in the process builds processBA; later ones reuse it.
		 if (isFirst) {
			 processBA = new BA(getApplicationContext(), null, null, "ralletia.asianhotgirl", "ralletia.asianhotgirl.photoview");
			 processBA.loadHtSubs(this.getClass());
		 }
		 else if (previousOne != null) {
			 Activity p = previousOne.get();
			 if (p != null && p != this) {
                 BA.LogInfo("Killing previous instance (photoview).");
				 p.finish();
			 }
		 }
		 getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		 mostCurrent = this;
		 processBA.sharedProcessBA.activityBA = null;
		 layout = new BALayout(this);
		 setContentView(layout);
		 afterFirstLayout = false;
		 WaitForLayout wl = new WaitForLayout();
		 // startFromActivity receives wl; the 5 ms layout poll is posted here only when it returns
		 // true.
		 if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			 BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// Polls every 5 ms until the layout has been measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skipped if another instance became current while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ralletia.asianhotgirl", "ralletia.asianhotgirl.photoview");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (photoview) Create, isFirst = " + isFirst + " **");
        // The create event gets isFirst; once it returns, no later instance counts as first.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause, onPause has cleared mostCurrent and no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (photoview) Resume **");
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
        // No events are raised before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (photoview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not remembered.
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
        // The first resume comes from afterFirstLayout, so a message is posted only for an
        // instance already set up.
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
			// Skips a stale resume when another pause or another instance came first.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (photoview) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
public Common __c = null;
public LabelWrapper _lbltitle = null;
/**
 * Photo grid; its rows hold main._nb_col cells of main._colwidth each, set up in
 * _ulvphoto_setting.
 */
public UltimateListViewWrapper _ulvphoto = null;
public uilOptions _imageoptions = null;
public UniversalImageLoader _imageloader = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._ulvphoto = new UltimateListViewWrapper();
mostCurrent._imageoptions = new uilOptions();
mostCurrent._imageloader = new UniversalImageLoader();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("photoview_layout",mostCurrent.activityBA);
// The heading shows main._selectedtitle.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(main._selectedtitle));
mostCurrent._imageoptions.Initialize(processBA);
// Loader with disk caching, used by the content filler for thumbnails.
mostCurrent._imageloader.Initialize(processBA,"",mostCurrent._imageoptions.cacheOnDisc(true).build());
_loadphotos();
return "";
}
public static String  _loadphotos() throws Exception{
httpjob _job1 = null;
SQL.CursorWrapper _cur = null;
// The shared list is emptied first, so a server reply or the database rows replace the previous
// photos instead of adding to them.
main._photolist.Clear();
// view mode 0: the category's photos from the server; 1: the album's photos from the database
if (main._viewmode==0) {
_job1 = new httpjob();
_job1._initialize(processBA,"Photos",photoview.getObject());
// Posts mode=1 with the URL-encoded key; the job is named Photos and targets this class, whose
// _jobdone gets the reply.
_job1._poststring(main._baseurl+"","mode=1&name="+java.net.URLEncoder.encode(main._selectedkey,"UTF-8"));
 }else {
_cur = new SQL.CursorWrapper();
// The key is bound as a query parameter.
_cur.setObject(main._sql.ExecQuery2("SELECT * FROM photolist WHERE albumid = ?",new String[]{main._selectedkey}));
{
// The limit is the row count minus 1, so an empty album loops zero times and leaves the list
// empty.
final int limit8 = (int) (_cur.getRowCount()-1);
for (int _i = 0;_i <= limit8 ;_i = _i + 1 ) {
_cur.setPosition(_i);
// Columns go in the same order as the fields of a server line, so index 3 is the thumbnail and 4
// the source on both paths.
main._photolist.Add((Object)(new String[]{_cur.GetString("photoowner"),_cur.GetString("photodate"),_cur.GetString("phototime"),_cur.GetString("photothumbnail"),_cur.GetString("photosource")}));
 }
};
// The grid is built right away here, with no callback as on the server path.
_cur.Close();
_ulvphoto_setting();
 };
return "";
}
public static String  _jobdone(httpjob _j) throws Exception{
String[] _row = null;
// On failure the list stays empty and a message box appears instead of the grid.
if (_j._success) {
// one line a photo: owner,date,time,thumbnailUrl,sourceUrl
_row = Regex.Split("\n",_j._getstring().trim());
{
final int limit3 = (int) (_row.length-1);
for (int _i = 0;_i <= limit3 ;_i = _i + 1 ) {
// Blank lines are skipped; every other line becomes one photo's String array of its
// comma-separated fields.
if (_row[_i].trim().length()>0) {
main._photolist.Add((Object)(Regex.Split(",",_row[_i].trim())));};
 }
};
_ulvphoto_setting();
 }else {
// Message and title are looked up in main._strings by key.
Common.Msgbox(BA.ObjectToCharSequence(main._strings.Get((Object)("internet_lost"))),BA.ObjectToCharSequence(main._strings.Get((Object)("error_title"))),mostCurrent.activityBA);
 };
// The job is released on both the success and the failure path.
_j._release();
return "";
}
public static String  _ulvphoto_setting() throws Exception{
// Clears the old content so rebuilding after a load starts from an empty list.
mostCurrent._ulvphoto.ClearContent(mostCurrent.activityBA);
mostCurrent._ulvphoto.setColor(Colors.White);
// One row layout of main._nb_col cells, each main._colwidth wide, whose views are made and filled
// by the two Photo_ subs named here.
mostCurrent._ulvphoto.AddRowLayout("LIST_PHOTO","Photo_RowLayoutCreator","Photo_RowContentFiller",(int) (main._colwidth),(byte) (main._nb_col),main._colsarray,(int) (0),Colors.Gray,true);
mostCurrent._ulvphoto.AddSection("SECTION_PHOTO","","LIST_PHOTO","");
{
final int step4 = main._nb_col;
final int limit4 = (int) (main._photolist.getSize()-1);
// Items are added in steps of main._nb_col, so each item id is the list position of its row's
// first photo; for example 7 photos in 3 columns give items 0, 3 and 6.
for (int _i = 0;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._ulvphoto.AddItemToSection(_i,"SECTION_PHOTO");
 }
};
return "";
}
public static String  _photo_rowlayoutcreator(String _layoutname,PanelWrapper _panel,byte _offset) throws Exception{
ImageViewWrapper _img = null;
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Gravity.FILL);
// The image is inset 1 dip on every side, leaving a white border from the panel colour; a 100 px
// cell at density 1 gets a 98 px image at (1,1).
_panel.AddView((View)(_img.getObject()),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (2))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (2))));
_panel.setColor(Colors.White);
return "";
}
public static String  _photo_rowcontentfiller(long _templateid,String _layoutname,PanelWrapper _panel,byte _offset,int _itemheight) throws Exception{
ImageViewWrapper _img = null;
int _s = 0;
_img = new ImageViewWrapper();
_img.setObject((ImageView)(_panel.GetView((int) (0)).getObject()));
// The position is the row's item id plus the cell's column offset; for example item 6 with offset
// 2 gives photo 8.
_s = (int) (_templateid+_offset);
// Cells past the end of the list in the last row are hidden; with 7 photos in 3 columns, positions
// 7 and 8 are hidden.
if (_s<main._photolist.getSize()) {
// Grid cells always show the thumbnail, element 3.
mostCurrent._imageloader.loadimg(((String[])(main._photolist.Get(_s)))[3],_img.getObject());
_img.setVisible(true);
 }else {
_img.setVisible(false);
 };
return "";
}
public static String  _ulvphoto_cellclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
int _pos = 0;
// Same row plus offset position as in the content filler.
_pos = (int) (_itemindex+_offset);
// Clicks on hidden cells past the end of the list do nothing.
if (_pos<main._photolist.getSize()) {
main._photoindex = _pos;
// photoplayer reads the chosen position back from main._photoindex.
Common.StartActivity(processBA,(Object)("PhotoPlayer"));
 };
return "";
}
public static String  _ulvphoto_celllongclick(long _itemindex,byte _offset,int _listid,PanelWrapper _panelitem) throws Exception{
int _pos = 0;
_pos = (int) (_itemindex+_offset);
// Only photos listed from the server, view mode 0, can be saved; album photos come from the
// database already.
if (main._viewmode==0 && _pos<main._photolist.getSize()) {
_addtoalbum(_pos);
 };
return "";
}
public static String  _addtoalbum(int _pos) throws Exception{
InputDialog _dx = null;
String[] _photo = null;
int _r = 0;
_dx = new InputDialog();
_photo = (String[])(main._photolist.Get(_pos));
// Shows the dialog with texts from main._strings and an empty default input; _r holds the button
// pressed.
_r = _dx.Show(BA.ObjectToString(main._strings.Get((Object)("favourite_addto_input_album_title"))),BA.ObjectToString(main._strings.Get((Object)("favourite_addto_dialog_title"))),BA.ObjectToString(main._strings.Get((Object)("button_ok"))),BA.ObjectToString(main._strings.Get((Object)("button_cancel"))),"",mostCurrent.activityBA,(Bitmap)(Common.Null));
// the album of that name is made if new, then gets the photo
if (_r==DialogResponse.POSITIVE && _dx.getInput().equals("") == false) {
// The name is inserted only when no album has it, so entering an existing name reuses that album.
main._sql.ExecNonQuery2("INSERT INTO albumlist (albumname) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM albumlist WHERE albumname = ?)",Common.ArrayToList(new Object[]{(Object)(_dx.getInput()),(Object)(_dx.getInput())}));
// albumid is looked up by name in the same statement, and LIMIT 1 picks a single album row if
// names repeat.
main._sql.ExecNonQuery2("INSERT INTO photolist (photoowner, photodate, phototime, photothumbnail, photosource, albumid) SELECT ?, ?, ?, ?, ?, albumid FROM albumlist WHERE albumname = ? LIMIT 1",Common.ArrayToList(new Object[]{(Object)(_photo[0]),(Object)(_photo[1]),(Object)(_photo[2]),(Object)(_photo[3]),(Object)(_photo[4]),(Object)(_dx.getInput())}));
 };
return "";
}
}
