// Replaces the Common keywords of the B4A runtime (the members this app calls), written from its
// callers and B4A's public docs.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getAbsolutePath();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		}

		/** The lines of a text file (UTF-8). */
		public static List ReadList(String dir, String fileName) throws IOException {
			List list = new List();
			list.Initialize();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), "UTF-8"))) {
				for (String line = reader.readLine(); line != null; line = reader.readLine())
					list.Add(line);
			}
			return list;
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return text.split(pattern);
		}
	}

	public static class Bit {
		public static int Or(int n1, int n2) {
			return n1 | n2;
		}

		public static int ParseInt(String value, int radix) {
			return Integer.parseInt(value, radix);
		}
	}

	public static class Colors {
		public static final int Transparent = 0;
		public static final int Yellow = 0xFFFFFF00;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = 4;
		public static final int KEYCODE_MENU = 82;
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int NEGATIVE = -2;
		public static final int CANCEL = -3;
	}

	/** The value that B4A's Wait For gets back from a resumable sub. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static int Asc(char c) {
		return c;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = File.OpenInput(dir, fileName)) {
			return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static double Round2(double number, int decimalPlaces) {
		double shift = Math.pow(10, decimalPlaces);
		return Math.round(number * shift) / shift;
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts the intent from the current activity when there is one. */
	public static void StartActivity(BA ba, Object intent) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context;
		// Only an Intent is handled here, since the argument is cast to Intent; B4A's
		// StartActivity also accepts an activity module to start.
		context.startActivity((Intent) intent);
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
		rs.resumeLater(ba, null, milliseconds);
	}

	/** Wait For (sender) Complete: rs goes on with {value} once the sub behind sender has returned. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		((ResumableSubWrapper) sender).getObject().waitFor(ba, rs);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		rs.complete(value);
	}
}
