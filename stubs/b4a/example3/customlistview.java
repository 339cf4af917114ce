// Replaces the CustomListView class of B4A's xCustomListView library: a vertical scroll view of
// panels stacked in the order added, each with a value. Raises eventName_ItemClick(index, value)
// and eventName_VisibleRangeChanged(first, last) in the module through its BA.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings("deprecation")
public class customlistview {
	private BA ba;
	private String _eventname = "";
	public B4XViewWrapper _sv = null;
	private BALayout _items;
	private final ArrayList<B4XViewWrapper> _panels = new ArrayList<B4XViewWrapper>();
	private final ArrayList<Object> _values = new ArrayList<Object>();
	private int _firstvisible = -1, _lastvisible = -1;

	public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
		ba = _ba;
		this._eventname = _eventname;
		return "";
	}

	public String _designercreateview(Object _base, LabelWrapper _lbl, Map<Object, Object> _props) throws Exception {
		// _lbl and _props are not read in this stub, so designer settings such as divider size and
		// colors have no effect, unlike the real CustomListView.
		ScrollView scrollView = new ScrollView(ba.context);
		_items = new BALayout(ba.context);
		scrollView.addView(_items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((ViewGroup) _base).addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		_sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), scrollView);
		scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
				_updatevisiblerange();
			}
		});
		scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				_updatevisiblerange();
			}
		});
		return "";
	}

	/** Adds the panel below the others, with its own height. */
	public String _add(final B4XViewWrapper _pnl, final Object _value) throws Exception {
		final int index = _panels.size();
		B4XViewWrapper last = index == 0 ? null : _panels.get(index - 1);
		int top = last == null ? 0 : last.getTop() + last.getHeight();
		// The panel keeps its own width in this stub, with no divider space between items; the
		// real CustomListView stretches each item to the list's width and leaves a divider below
		// it.
		_pnl.getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(_pnl.getWidth(), _pnl.getHeight(), 0, top));
		_items.addView(_pnl.getObject());
		_panels.add(_pnl);
		_values.add(_value);
		_pnl.getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(_pnl, _eventname + "_itemclick", index, _value);
			}
		});
		return "";
	}

	public int _getsize() throws Exception {
		return _panels.size();
	}

	public B4XViewWrapper _getpanel(int _index) throws Exception {
		return _panels.get(_index);
	}

	public Object _getvalue(int _index) throws Exception {
		return _values.get(_index);
	}

	/** Raises VisibleRangeChanged, after the layout pass, when the rows in view are other than last time. */
	private void _updatevisiblerange() {
		View scrollView = _sv.getObject();
		int top = scrollView.getScrollY(), bottom = top + scrollView.getHeight();
		int first = -1, last = -1;
		for (int i = 0; i < _panels.size(); i++) {
			int itemTop = _panels.get(i).getTop(), itemBottom = itemTop + _panels.get(i).getHeight();
			if (itemBottom > top && itemTop < bottom) {
				if (first == -1)
					first = i;
				last = i;
			}
		}
		if (first == -1 || (first == _firstvisible && last == _lastvisible))
			return;
		_firstvisible = first;
		_lastvisible = last;
		ba.raiseEventFromUI(this, _eventname + "_visiblerangechanged", first, last);
	}
}
