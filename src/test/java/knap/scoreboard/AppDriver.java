/*
 * Base for the Robolectric tests. Before each test it resets main's static state, then builds main
 * through an ActivityController and drives it with clicks, long clicks and key presses. Each
 * action is followed by running the main looper for one simulated second, so that posted work is
 * done before the test checks anything. Views are found by their shown text, walking the window's
 * view tree.
 */
package knap.scoreboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Launches main as Android does and drives it as a user would: taps, long presses, keys, typing. */
abstract class AppDriver {
	ActivityController<main> controller;
	main m;

	/** Robolectric keeps static fields across tests: start each one as a new process. */
	@Before
	public void newProcess() {
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		main.isFirst = true;
		// Reset by reflection, unlike the fields above, which are set directly.
		ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
	}

	main launch() {
		// setup() takes the activity through create, start and resume and makes it visible.
		controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return m = controller.get();
	}

	static void idle() {
		// Runs every task posted to the main looper up to one simulated second ahead, delayed ones
		// included, so dialogs and toasts are in place before the next check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	void tap(ViewWrapper<?> view) {
		view.getObject().performClick();
		idle();
	}

	void longPress(ViewWrapper<?> view) {
		view.getObject().performLongClick();
		idle();
	}

	/** Taps the shown text (a button, a menu row, a list row). */
	void tap(String text) {
		find(m.getWindow().getDecorView(), text).performClick();
		idle();
	}

	void menu(String item) {
		tap("MENU");
		tap(item);
	}

	void key(int keyCode) {
		// Calls main's onKeyDown directly instead of dispatching through the window, so only
		// main's own key handling is exercised.
		m.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle();
	}

	/** The open dialog's text field, or null. */
	EditText field() {
		return (EditText) find(m.getWindow().getDecorView(), null);
	}

	View shown(String text) {
		return find(m.getWindow().getDecorView(), text);
	}

	String tags(ViewWrapper<?>... views) {
		StringBuilder sb = new StringBuilder();
		for (ViewWrapper<?> v : views)
			sb.append(v.getTag());
		return sb.toString();
	}

	/** The clickable view that shows text (null: the first EditText), or null. */
	static View find(View v, String text) {
		// With null text, the first EditText matches whether or not it is shown. Otherwise the
		// match is a shown TextView with exactly that text. The match then climbs to its nearest
		// clickable ancestor, so a label inside a row clicks the row.
		if (text == null ? v instanceof EditText : v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
			while (!v.isClickable() && v.getParent() instanceof View)
				v = (View) v.getParent();
			return v;
		}
		if (v instanceof ViewGroup) {
			// The search is depth-first in child order, and the first match wins.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
