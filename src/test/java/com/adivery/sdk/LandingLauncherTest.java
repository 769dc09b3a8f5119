/*
 * Checks how LandingLauncher turns a JSON payload with landing_url and an optional intent_packages
 * list into one chooser activity. Each test registers apps with install, builds the launcher,
 * calls launch(app) and reads the chooser back: packages lists the target's package first, then
 * the initial intents, and excluded lists the excluded components. Offered apps follow the
 * resolver's priority order, not the order of the list. When no app can open the URL, launch
 * returns false, starts nothing and logs one error.
 */
package com.adivery.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Parcelable;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LandingLauncherTest {
	private static final String URL = "https://example.com/ad";
	private final Application app = RuntimeEnvironment.getApplication();

	/** Installs an app whose activity ".Open" views URLs of the given scheme, at the given priority. */
	private void install(String pkg, String scheme, int priority) throws Exception {
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		pm.installPackage(info);
		ComponentName open = new ComponentName(pkg, pkg + ".Open");
		pm.addActivityIfNotPresent(open);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		// Adds the browsable category so the filter also matches a view intent that carries it.
		filter.addCategory(Intent.CATEGORY_BROWSABLE);
		filter.addDataScheme(scheme);
		// The priority sets the resolver's order, which the tests read back as the order of the
		// offered packages.
		filter.setPriority(priority);
		pm.addIntentFilterForActivity(open, filter);
	}

	private static List<String> packages(Intent chooser) {
		List<String> out = new ArrayList<>();
		out.add(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
		for (Parcelable p : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) {
			Intent i = (Intent) p;
			assertEquals(URL, i.getDataString());
			assertEquals(Intent.ACTION_VIEW, i.getAction());
			out.add(i.getPackage());
		}
		return out;
	}

	private static List<ComponentName> excluded(Intent chooser) {
		List<ComponentName> out = new ArrayList<>();
		// getParcelableArrayExtra gives null when the extra is absent, and that would throw here,
		// so these tests need the launcher to set this array even when it is empty.
		for (Parcelable p : chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS)) {
			out.add((ComponentName) p);
		}
		return out;
	}

	@Test
	public void whitelistedAppsOfferedFirstAsTargetOthersExcluded() throws Exception {
		install("com.other.browser", "https", 30);
		install("com.android.chrome", "https", 20);
		install("org.mozilla.firefox", "https", 10);
		install("com.market.app", "market", 40); // whitelisted, cannot open https
		// com.market.app only opens market links and com.absent is not installed, so of the four
		// listed apps only the two https apps are offered.
		JSONObject json = new JSONObject("{\"landing_url\":\"" + URL + "\",\"intent_packages\":"
				+ "[\"com.market.app\",\"org.mozilla.firefox\",\"com.android.chrome\",\"com.absent\"]}");

		assertTrue(new LandingLauncher(json).launch(app));

		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK.
		assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(URL, target.getDataString());
		// com.android.chrome (priority 20) comes before org.mozilla.firefox (10), although the
		// list names the latter first.
		assertEquals(List.of("com.android.chrome", "org.mozilla.firefox"), packages(chooser));
		// Only the https app left off the list is excluded; com.market.app cannot open the URL, so
		// it is neither offered nor excluded.
		assertEquals(List.of(new ComponentName("com.other.browser", "com.other.browser.Open")),
				excluded(chooser));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void withoutWhitelistEveryAppThatOpensTheUrlIsOffered() throws Exception {
		install("com.other.browser", "https", 30);
		install("com.android.chrome", "https", 20);
		install("com.market.app", "market", 10);

		assertTrue(new LandingLauncher(new JSONObject("{\"landing_url\":\"" + URL + "\"}")).launch(app));

		Intent chooser = shadowOf(app).getNextStartedActivity();
		// With no list, every app that resolves the URL is offered by priority, 30 then 20, and
		// the market-only app is left out.
		assertEquals(List.of("com.other.browser", "com.android.chrome"), packages(chooser));
		assertTrue(excluded(chooser).isEmpty());
	}

	@Test
	public void nothingStartedAndFalseWhenNoWhitelistedAppCanOpenTheUrl() throws Exception {
		install("com.android.chrome", "https", 0);
		install("com.market.app", "market", 0);
		// The cases are a list holding only an uninstalled app, a listed app that cannot open
		// https, and an ftp URL that no installed app handles.
		String[] cases = {
				"{\"landing_url\":\"" + URL + "\",\"intent_packages\":[\"com.absent\"]}",
				"{\"landing_url\":\"" + URL + "\",\"intent_packages\":[\"com.market.app\"]}",
				"{\"landing_url\":\"ftp://example.com/ad\"}",
		};
		for (String c : cases) {
			ShadowLog.clear();
			assertFalse(c, new LandingLauncher(new JSONObject(c)).launch(app));
			assertNull(c, shadowOf(app).getNextStartedActivity());
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Adivery");
			assertEquals(c, 1, logs.size());
			assertEquals(Log.ERROR, logs.get(0).type);
			assertEquals("Cannot launch intent", logs.get(0).msg);
		}
	}
}
