/*
 * Builds a slide-out menu: a panel covering the whole activity that starts hidden and holds a
 * vertical list in a scroll view, placed _top down and _width wide. _initialize must run before
 * any other method, since they all use ba, _mslidepanel or _mlist, which it sets. Each row added
 * by _additem hides the panel when tapped and then raises the event named by _meventname plus
 * "_click", passing the row's value. A tap on the panel itself only hides it.
 */
package knap.scoreboard;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The slide menu class module: a panel over the whole activity, hidden at first, with the list of
 * items from _top down, _width wide. A tap on an item hides the menu and raises
 * eventName_click(value) in the module; a tap beside the list hides it.
 */
@SuppressWarnings("deprecation")
public class slidemenu {
	private BA ba;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public B4XViewWrapper _mslidepanel = null;
	public LinearLayout _mlist = null;
	public String _meventname = "";

	public String  _initialize(BA _ba,ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
		ba = _ba;
		_meventname = _eventname;
		_mslidepanel = new B4XViewWrapper();
		// The panel is a BALayout, so the scroll view is placed by x and y with AbsoluteLayout
		// parameters.
		_mslidepanel.setObject(new BALayout(ba.context));
		_mslidepanel.setColor(0x60000000);
		// This listener gets only the taps that reach the panel itself, beside the list, so it
		// closes the menu without raising any event.
		_mslidepanel.getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_hide();
			}
		});
		// The panel takes the activity's size as read at this call.
		_activity.getObject().addView(_mslidepanel.getObject(), new AbsoluteLayout.LayoutParams(_activity.getWidth(), _activity.getHeight(), 0, 0));
		_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
		_mlist = new LinearLayout(ba.context);
		_mlist.setOrientation(LinearLayout.VERTICAL);
		_mlist.setBackgroundColor(0xFF303030);
		ScrollView _sv = new ScrollView(ba.context);
		_sv.addView(_mlist);
		((BALayout) _mslidepanel.getObject()).addView(_sv, new AbsoluteLayout.LayoutParams(_width, _activity.getHeight() - _top, 0, _top));
		return "";
	}

	public String  _additem(String _text,CanvasWrapper.BitmapWrapper _bitmap,final Object _value) throws Exception{
		LinearLayout _row = new LinearLayout(ba.context);
		// Each row is 40 dip high, and its icon is half of that: a 20 dip square.
		int _size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
		int _pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
		_row.setPadding(_pad, 0, _pad, 0);
		ImageView _icon = new ImageView(ba.context);
		_icon.setImageBitmap(_bitmap.getObject());
		_row.addView(_icon, new LinearLayout.LayoutParams(_size / 2, _size / 2));
		TextView _label = new TextView(ba.context);
		_label.setText(_text);
		_label.setTextColor(0xFFFFFFFF);
		_label.setPadding(_pad, 0, 0, 0);
		_row.addView(_label);
		_row.setGravity(android.view.Gravity.CENTER_VERTICAL);
		_row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_hide();
				// _hide runs first, so the menu is already closed when the handler runs. _value is
				// final, so each row's listener keeps the value given to its own call.
				ba.raiseEvent(v, _meventname + "_click", _value);
			}
		});
		_mlist.addView(_row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, _size));
		return "";
	}

	public String  _show() {
		// Brought to the front so that views added to the activity after _initialize do not cover
		// the open menu.
		_mslidepanel.BringToFront();
		_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
		return "";
	}

	public String  _hide() {
		_mslidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
		return "";
	}

	public boolean  _isvisible() {
		return _mslidepanel.getVisible();
	}
}
