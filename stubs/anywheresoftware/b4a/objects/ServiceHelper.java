// Replacement for the B4A core runtime's ServiceHelper: a service module's tie to Android. This app
// has no starter service, so activities and services go on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
		BA.LogInfo("ServiceHelper.init");
	}

	/** The service runs in the background, never in the foreground. */
	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			return true;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			return true;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
			context.startService(intent);
		}

		/** Runs the start at once and reports it handled. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		/** The start posted by addWaitForLayout has run; nothing else waits. */
		public static void removeWaitForLayout() {
			BA.LogInfo("Service started after the layout");
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent != null && intent.hasExtra("b4a_internal_intent") ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : intent);
			return w;
		}
	}
}
