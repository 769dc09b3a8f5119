// Replacement for the Adivery SDK's logger: writes the SDK's messages to the Android log.
package com.adivery.sdk;

import android.util.Log;

public class AppLogger {
	public static final AppLogger logger = new AppLogger();

	public void error(String message) {
		Log.e("Adivery", message);
	}
}
