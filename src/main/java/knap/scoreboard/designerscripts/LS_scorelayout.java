/*
 * Lays out a fixed set of views, looked up by key in the map, as a mirrored grid of cells to the
 * left and right of a central gap. Four equal cells per row are derived from the width; if the
 * three rows would be taller than the available height, the width is shrunk and centred. The
 * placement steps then run in sequence: later views read back the truncated int positions of views
 * already placed, so the order of the statements matters. Every key used must be present in the
 * map, or the dereference throws.
 */
package knap.scoreboard.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_scorelayout{
public static void LS_general(BA ba, View view, LayoutValues values, Map mDestroyed, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
double iSponsorHeight=0;
iSponsorHeight = 1.0*(scale*(30.0));
double iSetsLblMinHeight=0;
iSetsLblMinHeight = 1.0*(scale*(20.0));
double iCellMargin=0;
iCellMargin = 1.0*(scale*(12.0));
double iCellSpacing=0;
iCellSpacing = 1.0*(scale*(8.0));
double iCenterGap=0;
iCenterGap = 1.0*(width*(0.08));
double iCellWidth=0;
// Four cells share a row after removing two outer margins, the centre gap and two inner spacings;
// with width 1000 and scale 1, (1000-24-80-16)/4 gives 220.
iCellWidth = 1.0*((width-(2*(iCellMargin))-iCenterGap-(2*(iCellSpacing)))/(double)4);
double iCellHeight=0;
// Cell height is a fixed ratio of cell width, so 220 gives about 143.8.
iCellHeight = 1.0*(iCellWidth*(0.6535626535626535));
double iHeight=0;
// Total needed height is the title row, three cell-height rows, two spacings and one margin; the
// example gives about 30+431.4+16+12, or 489.4.
iHeight = 1.0*(iSponsorHeight+(3*iCellHeight)+(2*iCellSpacing)+iCellMargin);
double iAdjustedWidth=0;
iAdjustedWidth = 1.0*(width);
double iWidthLeft=0;
iWidthLeft = 1.0*(0);
// Scale the layout down when it is taller than the available height
if (iHeight>height) { 
// Width is shrunk by the same factor the height overflows: with height 400, 1000*400/489.4 gives
// about 817.4 and cell width drops to about 174.4, while margins, spacings and centre gap keep
// their original sizes.
iAdjustedWidth = 1.0*(iAdjustedWidth*(height/(double)iHeight));
iCellWidth = 1.0*((iAdjustedWidth-(2*(iCellMargin))-iCenterGap-(2*(iCellSpacing)))/(double)4);
iCellHeight = 1.0*(iCellWidth*(0.6535626535626535));
// The layout is offset by half of the freed width, so it stays centered.
iWidthLeft = 1.0*((width-iAdjustedWidth)/(double)2);
 };
// Centres the view horizontally within the possibly shrunk area, using the width it already has.
map.get("btnshow").vw.setLeft((int)(iWidthLeft+(iAdjustedWidth/(double)2)-(map.get("btnshow").vw.getWidth()/(double)2)));
map.get("lbllefttitle").vw.setLeft((int)(1.0*(iWidthLeft+iCellMargin)));
// The left title runs from the left margin to half the centre gap short of the middle.
map.get("lbllefttitle").vw.setWidth((int)(1.0*((iAdjustedWidth/(double)2)-(iCenterGap/(double)2)-(iWidthLeft+iCellMargin))));
map.get("lbllefttitle").vw.setTop((int)(1.0*(0)));
map.get("lbllefttitle").vw.setHeight((int)(iSponsorHeight));
map.get("lblrighttitle").vw.setLeft((int)(1.0*(iWidthLeft+(iAdjustedWidth/(double)2)+(iCenterGap/(double)2))));
map.get("lblrighttitle").vw.setWidth((int)(1.0*(iAdjustedWidth-iCellMargin-(iWidthLeft+(iAdjustedWidth/(double)2)+(iCenterGap/(double)2)))));
map.get("lblrighttitle").vw.setTop((int)(1.0*(0)));
map.get("lblrighttitle").vw.setHeight((int)(iSponsorHeight));
// The top cells hang off the left title's read-back bottom edge plus one spacing, so the titles
// must be placed before them.
map.get("ivscoreleft1").vw.setLeft((int)(1.0*(map.get("lbllefttitle").vw.getLeft())));
map.get("ivscoreleft1").vw.setWidth((int)(iCellWidth));
map.get("ivscoreleft1").vw.setTop((int)(1.0*(map.get("lbllefttitle").vw.getTop()+map.get("lbllefttitle").vw.getHeight()+iCellSpacing)));
map.get("ivscoreleft1").vw.setHeight((int)(iCellHeight));
map.get("ivscoreleft11").vw.setLeft((int)(1.0*(map.get("ivscoreleft1").vw.getLeft())));
map.get("ivscoreleft11").vw.setWidth((int)(1.0*(map.get("ivscoreleft1").vw.getWidth())));
// The second-row cell sits directly under the first with no spacing and copies its size.
map.get("ivscoreleft11").vw.setTop((int)(1.0*(map.get("ivscoreleft1").vw.getTop()+map.get("ivscoreleft1").vw.getHeight())));
map.get("ivscoreleft11").vw.setHeight((int)(map.get("ivscoreleft1").vw.getHeight()));
map.get("ivscoreleft2").vw.setLeft((int)(1.0*(map.get("ivscoreleft1").vw.getLeft()+map.get("ivscoreleft1").vw.getWidth()+iCellSpacing)));
map.get("ivscoreleft2").vw.setWidth((int)(iCellWidth));
map.get("ivscoreleft2").vw.setTop((int)(1.0*(map.get("lbllefttitle").vw.getTop()+map.get("lbllefttitle").vw.getHeight()+iCellSpacing)));
map.get("ivscoreleft2").vw.setHeight((int)(iCellHeight));
map.get("ivscoreleft21").vw.setLeft((int)(1.0*(map.get("ivscoreleft2").vw.getLeft())));
map.get("ivscoreleft21").vw.setWidth((int)(1.0*(map.get("ivscoreleft2").vw.getWidth())));
map.get("ivscoreleft21").vw.setTop((int)(1.0*(map.get("ivscoreleft2").vw.getTop()+map.get("ivscoreleft2").vw.getHeight())));
map.get("ivscoreleft21").vw.setHeight((int)(map.get("ivscoreleft2").vw.getHeight()));
map.get("ivscoreright1").vw.setLeft((int)(1.0*(map.get("lblrighttitle").vw.getLeft())));
map.get("ivscoreright1").vw.setWidth((int)(iCellWidth));
map.get("ivscoreright1").vw.setTop((int)(1.0*(map.get("lbllefttitle").vw.getTop()+map.get("lbllefttitle").vw.getHeight()+iCellSpacing)));
map.get("ivscoreright1").vw.setHeight((int)(iCellHeight));
map.get("ivscoreright11").vw.setLeft((int)(1.0*(map.get("ivscoreright1").vw.getLeft())));
map.get("ivscoreright11").vw.setWidth((int)(1.0*(map.get("ivscoreright1").vw.getWidth())));
map.get("ivscoreright11").vw.setTop((int)(1.0*(map.get("ivscoreright1").vw.getTop()+map.get("ivscoreright1").vw.getHeight())));
map.get("ivscoreright11").vw.setHeight((int)(map.get("ivscoreright1").vw.getHeight()));
map.get("ivscoreright2").vw.setLeft((int)(1.0*(map.get("ivscoreright1").vw.getLeft()+map.get("ivscoreright1").vw.getWidth()+iCellSpacing)));
map.get("ivscoreright2").vw.setWidth((int)(iCellWidth));
map.get("ivscoreright2").vw.setTop((int)(1.0*(map.get("lbllefttitle").vw.getTop()+map.get("lbllefttitle").vw.getHeight()+iCellSpacing)));
map.get("ivscoreright2").vw.setHeight((int)(iCellHeight));
map.get("ivscoreright21").vw.setLeft((int)(1.0*(map.get("ivscoreright2").vw.getLeft())));
map.get("ivscoreright21").vw.setWidth((int)(1.0*(map.get("ivscoreright2").vw.getWidth())));
map.get("ivscoreright21").vw.setTop((int)(1.0*(map.get("ivscoreright2").vw.getTop()+map.get("ivscoreright2").vw.getHeight())));
map.get("ivscoreright21").vw.setHeight((int)(map.get("ivscoreright2").vw.getHeight()));
// The divider starts one third of the centre gap to the right of ivscoreleft2 and ends one third
// short of ivscoreright1, filling the middle third of the gap.
map.get("ivcenterdiv").vw.setLeft((int)(1.0*(map.get("ivscoreleft2").vw.getLeft()+map.get("ivscoreleft2").vw.getWidth()+(iCenterGap/(double)3))));
map.get("ivcenterdiv").vw.setWidth((int)(1.0*(map.get("ivscoreright1").vw.getLeft()-(iCenterGap/(double)3)-(map.get("ivscoreleft2").vw.getLeft()+map.get("ivscoreleft2").vw.getWidth()+(iCenterGap/(double)3)))));
// Height comes from the divider's own read-back width, so the width must be set on the line above
// first.
map.get("ivcenterdiv").vw.setHeight((int)(1.0*(map.get("ivcenterdiv").vw.getWidth()*0.65168539)));
// Centres the divider vertically on the boundary between the first and second cell rows.
map.get("ivcenterdiv").vw.setTop((int)(1.0*(map.get("ivscoreleft1").vw.getTop()+map.get("ivscoreleft1").vw.getHeight()-(map.get("ivcenterdiv").vw.getHeight()/(double)2))));
// The set cells are half the width and half the height of the cell above them, aligned to its left
// edge.
map.get("ivleftsetscore1").vw.setLeft((int)(1.0*(map.get("ivscoreleft11").vw.getLeft())));
map.get("ivleftsetscore1").vw.setWidth((int)(1.0*(map.get("ivscoreleft11").vw.getWidth()/(double)2)));
map.get("ivleftsetscore1").vw.setTop((int)(1.0*(map.get("ivscoreleft11").vw.getTop()+map.get("ivscoreleft11").vw.getHeight()+iCellSpacing)));
map.get("ivleftsetscore1").vw.setHeight((int)(1.0*(map.get("ivscoreleft11").vw.getHeight()/(double)2)));
map.get("ivleftsetscore11").vw.setLeft((int)(1.0*(map.get("ivleftsetscore1").vw.getLeft())));
map.get("ivleftsetscore11").vw.setWidth((int)(1.0*(map.get("ivleftsetscore1").vw.getWidth())));
map.get("ivleftsetscore11").vw.setTop((int)(1.0*(map.get("ivleftsetscore1").vw.getTop()+map.get("ivleftsetscore1").vw.getHeight())));
map.get("ivleftsetscore11").vw.setHeight((int)(map.get("ivleftsetscore1").vw.getHeight()));
// The right set cell is right-aligned to ivscoreright21, starting half that cell's width back from
// its right edge.
map.get("ivrightsetscore1").vw.setLeft((int)(1.0*(map.get("ivscoreright21").vw.getLeft()+map.get("ivscoreright21").vw.getWidth()-(map.get("ivscoreright21").vw.getWidth()/(double)2))));
map.get("ivrightsetscore1").vw.setWidth((int)(1.0*(map.get("ivscoreright21").vw.getWidth()/(double)2)));
map.get("ivrightsetscore1").vw.setTop((int)(1.0*(map.get("ivscoreright21").vw.getTop()+map.get("ivscoreright21").vw.getHeight()+iCellSpacing)));
// Height is taken from the left column's cell, which equals the right one since both derive from
// iCellHeight.
map.get("ivrightsetscore1").vw.setHeight((int)(1.0*(map.get("ivscoreleft21").vw.getHeight()/(double)2)));
map.get("ivrightsetscore11").vw.setLeft((int)(1.0*(map.get("ivrightsetscore1").vw.getLeft())));
map.get("ivrightsetscore11").vw.setWidth((int)(1.0*(map.get("ivrightsetscore1").vw.getWidth())));
map.get("ivrightsetscore11").vw.setTop((int)(1.0*(map.get("ivrightsetscore1").vw.getTop()+map.get("ivrightsetscore1").vw.getHeight())));
map.get("ivrightsetscore11").vw.setHeight((int)(map.get("ivrightsetscore1").vw.getHeight()));
// The label fills the horizontal span between the lower left and lower right set cells, inset by
// one spacing on each side.
map.get("lblsponsor").vw.setLeft((int)(1.0*(map.get("ivleftsetscore11").vw.getLeft()+map.get("ivleftsetscore11").vw.getWidth()+iCellSpacing)));
map.get("lblsponsor").vw.setWidth((int)(1.0*((map.get("ivrightsetscore11").vw.getLeft()-iCellSpacing)-(map.get("ivleftsetscore11").vw.getLeft()+map.get("ivleftsetscore11").vw.getWidth()+iCellSpacing))));
map.get("lblsponsor").vw.setTop((int)(1.0*(map.get("ivleftsetscore1").vw.getTop()+map.get("ivleftsetscore1").vw.getHeight())));
map.get("lblsponsor").vw.setHeight((int)(map.get("ivleftsetscore11").vw.getHeight()));
map.get("lblsets").vw.setLeft((int)(1.0*(map.get("ivleftsetscore1").vw.getLeft()+map.get("ivleftsetscore1").vw.getWidth()+iCellSpacing)));
map.get("lblsets").vw.setWidth((int)(1.0*((map.get("ivrightsetscore1").vw.getLeft()-iCellSpacing)-(map.get("ivleftsetscore1").vw.getLeft()+map.get("ivleftsetscore1").vw.getWidth()+iCellSpacing))));
// The label gets a fixed height and is centred vertically on the upper left set cell's midpoint.
map.get("lblsets").vw.setTop((int)(1.0*((map.get("ivleftsetscore1").vw.getTop()+(map.get("ivleftsetscore1").vw.getHeight()/(double)2))-(iSetsLblMinHeight/(double)2))));
map.get("lblsets").vw.setHeight((int)(iSetsLblMinHeight));
return;
}
}
