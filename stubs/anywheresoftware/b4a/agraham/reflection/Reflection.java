// Replacement for the B4A Reflection library: the current activity.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Activity GetActivity(BA ba) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a != null ? a.activity : ba.activity;
	}
}
