package ir.zendatia.snakeladder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part, as Android does it: launching main, running the main thread, starting services. */
public class Host {
	public static StandInServer server;

	/** The stand-in server on loopback, as the HTTP proxy of the app's requests. */
	public static void startServer() throws Exception {
		if (server == null)
			server = StandInServer.startDefault();
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Launches main as the launcher does and runs it until the menu is built; returns it. */
	public static main launch() throws Exception {
		main m = create();
		idle(7000);
		return m;
	}

	/** Creates, starts and resumes main as the launcher does. */
	public static main create() throws Exception {
		shadowOf(app()).checkActivities(true);
		installApp("android", Intent.ACTION_CHOOSER, null);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/** Creates and starts each service that the app asked to start. */
	public static void startServices() {
		for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null;) {
			if (i.getComponent().getClassName().equals(http.class.getName()))
				Robolectric.buildService(http.class, i).create().startCommand(0, 1);
		}
	}

	/** Installs an app whose activity handles the action (for a URI scheme or MIME type, where one is given). */
	public static void installApp(String pkg, String action, String data) throws Exception {
		ComponentName c = new ComponentName(pkg, pkg + ".Main");
		IntentFilter f = new IntentFilter(action);
		f.addCategory(action.equals(Intent.ACTION_MAIN) ? Intent.CATEGORY_LAUNCHER : Intent.CATEGORY_DEFAULT);
		if (data != null && data.contains("/"))
			f.addDataType(data);
		else if (data != null)
			f.addDataScheme(data);
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(c);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(c, f);
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main thread until the condition holds, while worker threads do their requests. */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
	}

	/** The app's log lines (LogImpl and the runtime's), in order. */
	public static List<String> logs() {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem i : ShadowLog.getLogs())
			if (i.tag.equals("B4A"))
				out.add(i.msg);
		return out;
	}

	/** The texts of the shown views, in drawing order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		if (v.getVisibility() != View.VISIBLE)
			return out;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
