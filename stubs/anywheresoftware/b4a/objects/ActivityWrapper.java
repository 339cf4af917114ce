// Replaces ActivityWrapper of the B4A runtime: the activity's panel (the BALayout of its BA).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	/**
	 * eventName is ignored in this stub, so no Activity events are raised from this panel, unlike
	 * B4A, which raises them under that name.
	 */
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(getObject(), getWidth(), getHeight(), layoutFile, ba);
	}

	/** Only the B4A debugger's shell mode calls this; this app never runs in it. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
