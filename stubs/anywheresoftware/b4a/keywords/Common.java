// Replacement for the B4A core runtime's keywords: the functions and constants that B4A code calls
// without a prefix (files, dates, colours, views' units, activities and services, waits and sleeps).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutOf(ba).getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutOf(ba).getHeight());
	}

	private static android.view.ViewGroup layoutOf(BA ba) {
		return ba.vg != null ? ba.vg : ba.sharedProcessBA.activityBA.get().vg;
	}

	/** The context to start activities from: the current activity, else the BA's own with a new task. */
	private static Context activityContext(BA ba, Intent intent) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (a != null && a.activity != null)
			return a.activity;
		if (ba.activity != null)
			return ba.activity;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return BA.applicationContext;
	}

	/** Starts an activity module (its class) or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, (Class<?>) activity);
		activityContext(ba, intent).startActivity(intent);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** The app shows no progress dialog, so there is none to hide; it is logged. */
	public static void ProgressDialogHide() {
		BA.LogInfo("ProgressDialogHide");
	}

	/** Ends the app as Android's process kill does: the activities close and the process goes. */
	public static void ExitApplication() {
		BA.LogInfo("ExitApplication");
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static B4XViewWrapper.B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName);
		try {
			B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		} finally {
			in.close();
		}
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/**
	 * The format argument is ignored and the value is only converted to text, unlike B4A, where a
	 * smart-string formatter such as a number or date format shapes the result.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	/** The next raise of event, from sender where one is given, resumes rsub. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		if (sender instanceof AbsObjectWrapper)
			sender = ((AbsObjectWrapper<?>) sender).getObject();
		if (sender instanceof BA.ResumableSub) {
			BA.ResumableSub awaited = (BA.ResumableSub) sender;
			awaited.waitForBA = ba;
			if (awaited.completed) {
				raiseComplete(awaited);
			}
		}
		ba.waitFor(event.toLowerCase(BA.cul), rsub, sender);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
		rsub.completed = true;
		rsub.returned = new Object[] {value};
		if (rsub.waitForBA != null)
			raiseComplete(rsub);
	}

	private static void raiseComplete(BA.ResumableSub rsub) {
		rsub.waitForBA.raiseEventFromDifferentThread(rsub, null, 0, "complete", false, rsub.returned);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Blue = 0xFF0000FF,
				Gray = 0xFF888888, DarkGray = 0xFF444444, Magenta = 0xFFFF00FF;

		public static int ARGB(int alpha, int r, int g, int b) {
			return (alpha << 24) | (r << 16) | (g << 8) | b;
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE,
				NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE,
				CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class Application {
		private static PackageInfo info() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
		}

		public static int getVersionCode() throws Exception {
			return info().versionCode;
		}

		public static String getVersionName() throws Exception {
			return info().versionName;
		}
	}

	public static class DateTime {
		private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

		public static void setDateFormat(String pattern) {
			dateFormat = new SimpleDateFormat(pattern);
		}

		public static long DateParse(String date) throws java.text.ParseException {
			return dateFormat.parse(date).getTime();
		}

		public static String Date(long ticks) {
			return dateFormat.format(new java.util.Date(ticks));
		}

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static long Add(long ticks, int years, int months, int days) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			c.add(Calendar.YEAR, years);
			c.add(Calendar.MONTH, months);
			c.add(Calendar.DAY_OF_MONTH, days);
			return c.getTimeInMillis();
		}
	}
}
