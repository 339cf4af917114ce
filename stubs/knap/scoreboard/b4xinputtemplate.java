// Replaces the B4XInputTemplate class of B4A's XUI Views library, which B4A compiles into the
// app's package: a prompt and a text field for a b4xdialog. The field shows _text on show and
// gives it back on OK; OK is enabled only while the field matches _regexpattern.
package knap.scoreboard;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

@SuppressWarnings("deprecation")
public class b4xinputtemplate {
	public B4XViewWrapper _mbase = null;
	public B4XViewWrapper _lbltitle = null;
	public B4XViewWrapper _textfield1 = null;
	public String _text = "";
	public String _regexpattern = "";
	private b4xdialog _xdialog;

	public String _initialize(BA _ba) throws Exception {
		BALayout base = new BALayout(_ba.context);
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		_mbase.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(300), Common.DipToCurrent(100));
		TextView title = new TextView(_ba.context);
		title.setTextColor(0xFFFFFFFF);
		base.addView(title, new AbsoluteLayout.LayoutParams(Common.DipToCurrent(280), Common.DipToCurrent(30), Common.DipToCurrent(10), Common.DipToCurrent(5)));
		_lbltitle = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), title);
		EditText field = new EditText(_ba.context);
		// Pressing Enter does nothing in this stub, while B4XInputTemplate closes the dialog as OK
		// when that button is enabled.
		field.setSingleLine(true);
		field.setTextColor(0xFFFFFFFF);
		base.addView(field, new AbsoluteLayout.LayoutParams(Common.DipToCurrent(280), Common.DipToCurrent(50), Common.DipToCurrent(10), Common.DipToCurrent(40)));
		_textfield1 = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), field);
		field.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				_validate();
			}
		});
		return "";
	}

	public String _configurefornumbers(boolean _allowdecimals, boolean _allownegative) throws Exception {
		((EditText) _textfield1.getObject()).setInputType(InputType.TYPE_CLASS_NUMBER
				| (_allowdecimals ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0) | (_allownegative ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
		return "";
	}

	/** Called by b4xdialog once its buttons are there. */
	void _show(b4xdialog _dialog) {
		_xdialog = _dialog;
		_textfield1.setText(_text);
		_validate();
	}

	/** Called by b4xdialog as it closes. */
	void _dialogclosed(int _result) {
		if (_result == Common.DialogResponse.POSITIVE)
			_text = _textfield1.getText();
		_xdialog = null;
	}

	private void _validate() {
		if (_xdialog != null)
			_xdialog._setbuttonstate(Common.DialogResponse.POSITIVE, _regexpattern.length() == 0 || _textfield1.getText().matches(_regexpattern));
	}
}
