/*
 * Builds a row of square image buttons in a new panel, then marks one of them active by swapping
 * bitmaps. _createtiledpanel lays out the buttons from the view size and tags each one with its
 * index. _setactivebitmap walks the panel's children by position, so the two stay in step only
 * while the panel holds just these buttons in creation order. The module is static-only and cannot
 * be used as an object.
 */
package ralletia.asianhotgirl;

public class slidingpanels {
	private static slidingpanels mostCurrent = new slidingpanels();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ralletia.asianhotgirl.main _main = null;
public ralletia.asianhotgirl.photoview _photoview = null;
public ralletia.asianhotgirl.photoplayer _photoplayer = null;
public ralletia.asianhotgirl.firebasemessaging _firebasemessaging = null;
public ralletia.asianhotgirl.starter _starter = null;

public static java.lang.Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public static anywheresoftware.b4a.objects.PanelWrapper  _createtiledpanel(anywheresoftware.b4a.BA _ba,int _numberofbuttons,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _viewwidth,int _viewheight) throws Exception{
int _buttonwidth = 0;
int _spacing = 0;
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _Panel1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
// This is the width each button would get if the row were split evenly, truncated; for example,
// 300 wide with 3 buttons gives 100.
_buttonwidth = (int) (_viewwidth/(double)_numberofbuttons);
_spacing = 0;
_top = 0;
// square buttons: centre them vertically when they fit, otherwise use the full height and spread them out
if (_buttonwidth<_viewheight) { 
// Example: a 300x200 view with 3 buttons gives width 100, which fits, so top = (200-100)/2 = 50
// and the buttons sit edge to edge.
_top = (int) ((_viewheight-_buttonwidth)/(double)2);
 }else {
_buttonwidth = _viewheight;
// Example: a 300x80 view with 3 buttons makes each button 80 wide and splits the leftover 60
// pixels into 2 gaps of 30, giving lefts of 0, 110 and 220. With one button the divisor is zero,
// but the spacing only ever multiplies index 0, so that button still sits at left 0.
_spacing = (int) ((_viewwidth-_numberofbuttons*_viewheight)/(double)(_numberofbuttons-1));
 };
_Panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_Panel1.Initialize(_ba,"");
{
final int step26 = 1;
final int limit26 = (int) (_numberofbuttons-1);
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26)) ) {
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn.Initialize(_ba,"iv");
// Every button shares the "iv" event prefix, so the index tag is what tells them apart.
_btn.setTag((Object)(_i));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn.setBitmap(_bitmap.getObject());
// The left edge is the index times (button width plus gap), and each button is a square whose side
// is _buttonwidth.
_Panel1.AddView((android.view.View)(_btn.getObject()),(int) (_i*(_buttonwidth+_spacing)),_top,_buttonwidth,_buttonwidth);
 }
};
return _Panel1;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setactivebitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,int _index,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _active,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inactive) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _i = 0;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_cvw = _p.GetView(_i);
// Children that are not ImageViews are skipped, but they still count toward the position that is
// compared with _index.
if (_cvw.getObjectOrNull() instanceof android.widget.ImageView) { 
// One wrapper is reused and pointed at each ImageView in turn.
_iv.setObject((android.widget.ImageView)(_cvw.getObject()));
if (_i==_index) { 
_iv.setBitmap(_active.getObject());
 }else {
_iv.setBitmap(_inactive.getObject());
 };
 };
 }
};
return "";
}
}
