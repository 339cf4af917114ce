/*
 * Scales every view in the map uniformly through the layout builder at a scale rate of 0.3, with
 * no other placement.
 */
package knap.scoreboard.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate{
public static void LS_general(BA ba, View view, LayoutValues values, Map mDestroyed, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(map);
return;
}
}
