// Replaces B4XViewWrapper and XUI of the B4A runtime (the cross-platform view type): the members
// this app and the XUI Views replacements call.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class B4XViewWrapper extends ViewWrapper<View> {
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// duration is ignored in this stub: the view jumps to its new place at once, where B4A
		// animates it over duration milliseconds.
		getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout((ViewGroup) getObject(), getWidth(), getHeight(), layoutFile, ba);
	}

	public int getNumberOfViews() {
		return ((ViewGroup) getObject()).getChildCount();
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public String getText() {
		return ((TextView) getObject()).getText().toString();
	}

	public void setTextSize(float size) {
		((TextView) getObject()).setTextSize(size);
	}

	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable background = new GradientDrawable();
		background.setColor(color);
		background.setStroke(borderWidth, borderColor);
		background.setCornerRadius(cornerRadius);
		getObject().setBackground(background);
	}

	public static class XUI {
		public final int DialogResponse_Positive = Common.DialogResponse.POSITIVE;

		/**
		 * eventName is ignored in this stub, so the panel raises no events, unlike B4A, which
		 * raises them under that name.
		 */
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper panel = new B4XViewWrapper();
			panel.setObject(new BALayout(ba.context));
			return panel;
		}
	}
}
