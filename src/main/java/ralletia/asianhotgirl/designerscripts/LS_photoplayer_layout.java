/*
 * Scales all views at a rate of 0.3, then sizes pnlphotoplayer to the full width and height it is
 * given; the map must hold that key.
 */
package ralletia.asianhotgirl.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_photoplayer_layout {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Set after scaling, so this size is the final one; the 1.0 factor leaves the value unchanged.
views.get("pnlphotoplayer").vw.setWidth((int)((width) * 1.0));
views.get("pnlphotoplayer").vw.setHeight((int)((height) * 1.0));
}

}
