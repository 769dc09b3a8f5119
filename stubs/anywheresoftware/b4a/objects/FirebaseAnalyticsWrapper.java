// Plain stand-in for Firebase Analytics (B4A wrapper): no analytics service is run here. Play
// services are present only when their classes are; events are only logged.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
	public boolean getIsGooglePlayServicesAvailable() {
		try {
			Class.forName("com.google.android.gms.common.GoogleApiAvailability");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public void Initialize() {
		BA.LogInfo("Analytics initialized");
	}

	public void SendEvent(String event, Map parameters) {
		BA.LogInfo("Analytics event " + event + " " + parameters.getObject());
	}
}
