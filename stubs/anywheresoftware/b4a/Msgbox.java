// Replacement for the B4A core runtime: the modal dialogs' state. The app shows its dialogs as views
// (xmsgbx), so there is no platform dialog to close.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
	}
}
