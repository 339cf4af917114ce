// Replaces Msgbox of the B4A runtime. This app shows no modal message boxes (its dialogs are
// B4XDialogs), so there is never one to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * Does nothing in this stub, whereas B4A's Msgbox.dismiss closes any message box that is open.
	 */
	public static void dismiss(boolean onlyIfNotShowing) {
	}
}
