// Replacement for the B4A Phone library's package manager.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	/** The launch intent of an installed app; uninitialized when the app is not installed. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper i = new IntentWrapper();
		i.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
		return i;
	}
}
