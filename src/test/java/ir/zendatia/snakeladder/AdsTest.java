/*
 * Checks which ad providers main loads and shows for a saved market, ad mode, second mode, launch
 * count and Iran flag, reading each result from the app's log lines. launch stores those settings
 * through common._savesettings and relaunches main so that it reads them at start. shown clears
 * the log, asks main._showreward for one ad and idles 100 ms so the ad callbacks can run.
 */
package ir.zendatia.snakeladder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	static final String ADMOB = "After MobileAds_Ready", AD_REWARDED = "Rewarded Adivery loaded",
			AD_INTER = "Interstitial Adivery loaded", REWARD = "Rewarded: 10 -> coins";

	/** Saves the settings a past launch left (ad modes, launch count, country), then launches main again. */
	static main launch(String market, int mode, int second, int opened, int iran) throws Exception {
		// _savesettings needs main.processBA, which is null until main has launched once in the
		// process.
		if (main.processBA == null)
			Host.launch();
		main._marketrelease = market;
		main._addisplay = mode;
		main._secondad = second;
		main._totalopengame = opened;
		main._countryiran = iran;
		common._savesettings(main.processBA);
		// Clearing here leaves in the log only what the relaunch did with the saved values.
		ShadowLog.clear();
		return Host.launch();
	}

	/** The logs since the last call of shown(). */
	static List<String> shown() throws Exception {
		ShadowLog.clear();
		main._showreward();
		Host.idle(100);
		return Host.logs();
	}

	static int count(String msg) {
		return Collections.frequency(Host.logs(), msg);
	}

	@Test
	public void admobOutsideIranAfterConsentLoadsBannerAndAdsAndRewardsOnExit() throws Exception {
		// Two launches are saved, so this run is the third, outside Iran.
		main m = launch("Google", 3, 1, 2, 0);
		List<String> l = Host.logs();
		int[] at = {l.indexOf(ADMOB), l.indexOf("Request configuration: childDirected=1 maxAdContentRating=G"),
				l.indexOf("Consent: OBTAINED"), l.indexOf("BannerAd_ReceiveAd")};
		// Each marker must be present and later than the one before it; comparing the first marker
		// with -1 only requires that it is present.
		for (int i = 0; i < at.length; i++)
			assertTrue(l.toString(), at[i] > (i == 0 ? -1 : at[i - 1]));
		assertTrue(l.contains("IAd received. Now wait for the right moment to show the ad."));
		assertTrue(l.contains("RewardInterstitialAd_ReceiveAd") && l.contains("RewardAd_ReceiveAd"));
		assertFalse(l.contains(AD_REWARDED));
		// The banner sits at the bottom of its parent screen view and spans that view's full
		// width.
		View banner = m._bannerad.getObject(), screen = (View) banner.getParent();
		assertEquals(screen.getHeight(), banner.getBottom());
		assertEquals(screen.getWidth(), banner.getWidth());
		assertTrue(banner.getHeight() > 0);

		// Each loaded rewarded ad pays once: the rewarded ad first, the rewarded interstitial
		// next, and after that no reward.
		List<String> first = shown(), next = shown();
		assertEquals(List.of("show reward is running", "RewardAd_Rewarded", REWARD), first);
		assertTrue(next.toString(), next.contains("RewardedInterstitialAd_Rewarded") && next.contains(REWARD));
		assertFalse(shown().contains(REWARD));
	}

	@Test
	public void inIranTheSecondModeAddsAdiveryRewardedShownAfterTheAdmobAds() throws Exception {
		// In Iran on a first launch the AdMob ads still load, and Adivery adds one rewarded ad,
		// which is shown third, after both of them.
		launch("Google", 3, 1, 0, 1);
		assertTrue(Host.logs().contains("Consent: OBTAINED"));
		assertEquals(1, count(AD_REWARDED));
		assertEquals(0, count(AD_INTER));
		assertTrue(shown().contains("RewardAd_Rewarded"));
		assertTrue(shown().contains("RewardedInterstitialAd_Rewarded"));
		List<String> l = shown();
		assertTrue(l.toString(), l.contains("Rewarded shown Adivery") && l.contains("rewarded Adivery "));
		assertFalse(shown().contains("Rewarded shown Adivery"));
	}

	@Test
	public void adiveryModeOneShowsRewardedThenInterstitialWithoutTheHelper() throws Exception {
		// Mode 1 in Iran uses Adivery only: one rewarded ad and one interstitial are shown in that
		// order, and after that a show call only logs.
		launch("Google", 1, 1, 0, 1);
		assertFalse(Host.logs().contains(ADMOB));
		assertEquals(1, count(AD_REWARDED));
		assertEquals(1, count(AD_INTER));
		List<String> l = shown();
		assertTrue(l.toString(), l.contains("Rewarded shown Adivery") && l.contains("rewarded Adivery "));
		l = shown();
		assertTrue(l.toString(), l.contains("Interstitial Adivery shown") && l.contains("Interstitial Adivery closed"));
		assertEquals(List.of("show reward is running"), shown());
	}

	@Test
	public void providerFollowsModeMarketAndCountry() throws Exception {
		// The same mode 1 outside Iran, on launch three, goes to AdMob instead.
		launch("Google", 1, 1, 2, 0);
		assertTrue(Host.logs().contains(ADMOB));
		assertEquals(0, count(AD_REWARDED));
		// Google market, outside Iran, launch one: the label reads 0 and no provider loads.
		main m = launch("Google", 3, 1, 0, 0);
		assertEquals("0", m._lblchangeadv.getText());
		assertFalse(Host.logs().contains(ADMOB) || Host.logs().contains(AD_REWARDED));
		// With myket, even launch one outside Iran loads the Adivery rewarded ad for mode 5.
		launch("myket", 5, 1, 0, 0);
		assertFalse(Host.logs().contains(ADMOB));
		assertEquals(1, count(AD_REWARDED));
		assertEquals(0, count(AD_INTER));
		launch("myket", 0, 5, 0, 1);
		assertFalse(Host.logs().contains(ADMOB));
		assertEquals(1, count(AD_REWARDED));
		launch("myket", 2, 2, 0, 1);
		assertTrue(Host.logs().contains(ADMOB));
		assertEquals(0, count(AD_REWARDED));
		// AdMob's rewarded ads wait for the third launch outside Iran.
		launch("myket", 3, 1, 0, 0);
		assertTrue(Host.logs().contains("RewardAd_ReceiveAd"));
		assertFalse(shown().contains(REWARD));
	}
}
