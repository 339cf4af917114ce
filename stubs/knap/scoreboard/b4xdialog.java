// Replaces the B4XDialog class of B4A's XUI Views library, which B4A compiles into the app's
// package: a dimmed cover over the parent with a dialog of the title, the content and one button
// for each non-empty text. Showing returns a ResumableSubWrapper that completes with the response.
package knap.scoreboard;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class b4xdialog {
	private BA ba;
	public String _title = "";
	private B4XViewWrapper _mparent;
	private FrameLayout _background;
	private View _content;
	private b4xinputtemplate _template;
	private BA.ResumableSub _response;
	private final HashMap<Integer, Button> _buttons = new HashMap<Integer, Button>();

	public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
		ba = _ba;
		_mparent = _parent;
		return "";
	}

	public Common.ResumableSubWrapper _showtemplate(b4xinputtemplate _dialogtemplate, Object _yes, Object _no, Object _cancel) throws Exception {
		Common.ResumableSubWrapper rs = _showcustom(_dialogtemplate._mbase, _yes, _no, _cancel);
		_template = _dialogtemplate;
		_dialogtemplate._show(this);
		return rs;
	}

	public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _contentpanel, Object _yes, Object _no, Object _cancel) throws Exception {
		_template = null;
		_buttons.clear();
		_background = new FrameLayout(ba.context);
		_background.setBackgroundColor(0x80000000);
		_background.setClickable(true);
		LinearLayout box = new LinearLayout(ba.context);
		box.setOrientation(LinearLayout.VERTICAL);
		// Colours, the title's text size and the padding are fixed here, while B4XDialog takes
		// them from fields the app can set.
		box.setBackgroundColor(0xFF2B2B2B);
		TextView title = new TextView(ba.context);
		title.setText(_title);
		title.setTextColor(0xFFFFFFFF);
		title.setTextSize(18);
		int pad = Common.DipToCurrent(10);
		title.setPadding(pad, pad, pad, pad);
		box.addView(title);
		_content = _contentpanel.getObject();
		box.addView(_content, new LinearLayout.LayoutParams(_contentpanel.getWidth(), _contentpanel.getHeight()));
		LinearLayout buttons = new LinearLayout(ba.context);
		buttons.setGravity(Gravity.END);
		_addbutton(buttons, _yes, Common.DialogResponse.POSITIVE);
		_addbutton(buttons, _no, Common.DialogResponse.NEGATIVE);
		_addbutton(buttons, _cancel, Common.DialogResponse.CANCEL);
		box.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The cover and dialog appear and go at once, with no fade in or out as in B4XDialog.
		_background.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		((ViewGroup) _mparent.getObject()).addView(_background, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0));
		_response = new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
			}
		};
		return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _response);
	}

	private void _addbutton(LinearLayout row, Object text, final int response) {
		if (String.valueOf(text).length() == 0)
			return;
		Button b = new Button(ba.context);
		b.setText(String.valueOf(text));
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_close(response);
			}
		});
		row.addView(b);
		_buttons.put(response, b);
	}

	public void _setbuttonstate(int _buttonresponse, boolean _enabled) {
		Button b = _buttons.get(_buttonresponse);
		if (b != null)
			b.setEnabled(_enabled);
	}

	/** Closes the dialog with that response; false when it is not showing. */
	public boolean _close(int _result) {
		if (_background == null)
			return false;
		if (_template != null)
			_template._dialogclosed(_result);
		((ViewGroup) _content.getParent()).removeView(_content);
		((ViewGroup) _background.getParent()).removeView(_background);
		_background = null;
		Common.ReturnFromResumableSub(_response, _result);
		return true;
	}
}
