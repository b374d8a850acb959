/*
 * Sets a 0.3 scale rate and applies it to every view of this layout.
 */
package ralletia.asianhotgirl.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_photoview_layout {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}

}
