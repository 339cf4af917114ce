/*
 * A manual driver, not a test. It launches main, applies each step from the steps system property
 * in order, then prints the labels, the image tags, the menu and bar state, and any open dialog,
 * toast or started intent, and saves a PNG of the screen. The native graphics mode makes the PNG
 * hold real rendered pixels.
 */
package knap.scoreboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches main as Android does, runs the steps given in -Dsteps (separated by ";"),
 * prints what the screen shows and writes it to target/screen.png. Steps: "tap X", "long X"
 * (X a view's id name or a shown text; "tap X*10" taps ten times; a disabled view takes no tap),
 * "type TEXT" (into the open dialog's field, through its input filter), "key back", "key menu",
 * "recreate", "close", "launch" (opens main again in the same process). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppDriver {
	@Test
	public void start() throws Exception {
		launch();
		// With no property set, the split yields one empty step, which is skipped.
		for (String step : System.getProperty("steps", "").split(";")) {
			step = step.trim();
			if (step.isEmpty())
				continue;
			// The verb is the first word and the trimmed rest is its argument; "key back" gives
			// the verb key and the argument back.
			String verb = step.split(" ")[0], arg = step.substring(verb.length()).trim();
			int times = 1;
			// A trailing *N repeats the step N times, so "tap ivscoreleft21*21" taps ivscoreleft21
			// 21 times.
			if (arg.matches(".*\\*\\d+")) {
				times = Integer.parseInt(arg.substring(arg.lastIndexOf('*') + 1));
				arg = arg.substring(0, arg.lastIndexOf('*'));
			}
			for (int i = 0; i < times; i++)
				run(verb, arg);
			System.out.println("> " + step);
			// Repeats run back to back; the looper is idled once, after the whole step.
			idle();
		}
		print();
	}

	private void run(String verb, String arg) {
		// Fetched again on every step because recreate and launch replace the activity.
		m = controller.get();
		// The argument is tried first as an id name. An id of 0 means there is no such id, and the
		// argument is then taken as shown text. If it matches neither, the view is null and tap or
		// long fails on it.
		int id = m.getResources().getIdentifier(arg, "id", "knap.scoreboard");
		View view = id != 0 ? m.findViewById(id) : shown(arg);
		switch (verb) {
		case "tap": if (view.isEnabled()) view.performClick(); break;
		case "long": view.performLongClick(); break;
		// Replacing the field's contents passes the text through its input filters, as typing
		// does.
		case "type": field().getText().replace(0, field().length(), arg); break;
		case "key": key(arg.equals("back") ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_MENU); break;
		case "recreate": controller.recreate(); break;
		// finish comes before pause, so main is already finishing when it pauses, as after a user
		// close.
		case "close": m.finish(); controller.pause().stop().destroy(); break;
		// Opens a new main in the same process; the static state is not reset, since newProcess
		// runs only before the test.
		case "launch": launch(); break;
		default: throw new IllegalArgumentException("unknown step " + verb);
		}
	}

	private void print() throws Exception {
		m = controller.get();
		System.out.println("home:        " + m._lbllefttitle.getText());
		System.out.println("away:        " + m._lblrighttitle.getText());
		System.out.println("information: " + m._lblsponsor.getText() + " (size " + m._lblsponsor.getTextSize()
				+ ", colour " + Integer.toHexString(m._lblsponsor.getObject().getCurrentTextColor()) + ")");
		System.out.println("sets:        " + m._lblsets.getText());
		System.out.println("points tags: " + m._ivscoreleft1.getTag() + m._ivscoreleft11.getTag() + " " + m._ivscoreleft2.getTag() + m._ivscoreleft21.getTag()
				+ " - " + m._ivscoreright1.getTag() + m._ivscoreright11.getTag() + " " + m._ivscoreright2.getTag() + m._ivscoreright21.getTag());
		System.out.println("set tags:    " + m._ivleftsetscore1.getTag() + m._ivleftsetscore11.getTag() + " - " + m._ivrightsetscore1.getTag() + m._ivrightsetscore11.getTag());
		System.out.println("menu open:   " + m._sm._isvisible() + ", bars flags: " + m.layout.getSystemUiVisibility() + ", finishing: " + m.isFinishing());
		if (field() != null)
			System.out.println("dialog:      field \"" + field().getText() + "\"");
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast:       " + ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(m).getNextStartedActivity();
		if (started != null)
			System.out.println("started:     " + started.getAction() + " " + started.getData());
		View root = m.getWindow().getDecorView();
		// Sized to the decor view, which is then drawn into the bitmap as it is shown.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen:      target/screen.png");
	}
}
