// Replaces ServiceHelper of the B4A runtime. Robolectric creates no service from startService,
// so the starter service module is created in-process instead: once per process (one Application
// object), before the activity's first layout goes on.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static Context startedFor;

		/** Returns true: the starter module is ready and the caller may post its layout runnable. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean dontWait) {
			Context application = activity.getApplicationContext();
			if (startedFor != application) {
				startedFor = application;
				try {
					Class.forName(processBA.packageName + ".starter").getMethod("onCreate", Context.class).invoke(null, application);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
			return true;
		}
	}
}
