// Plain stand-in for the Adivery SDK's B4A wrapper: loads nothing from a network. A prepared
// placement raises its loaded event later on the main thread; Show raises shown, then closed, later too.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class Adivery {
	private final HashMap<String, String> loaded = new HashMap<String, String>();

	public void Initialize(BA ba, String appId) {
		BA.LogInfo("Adivery " + appId);
	}

	public void SetLoggingEnabled(BA ba, boolean enabled) {
		BA.LogInfo("Adivery logging " + enabled);
	}

	public void PrepareInterstitialAd(BA ba, String placementId) {
		prepare(ba, placementId, "interstitial");
	}

	public void PrepareRewardedAd(BA ba, String placementId) {
		prepare(ba, placementId, "rewarded");
	}

	private void prepare(final BA ba, final String placementId, final String kind) {
		BA.handler.post(new Runnable() {
			public void run() {
				loaded.put(placementId, kind);
				ba.raiseEvent(Adivery.this, "on_" + kind + "_ad_loaded", placementId);
			}
		});
	}

	public boolean IsLoaded(BA ba, String placementId) {
		return loaded.containsKey(placementId);
	}

	public void Show(final BA ba, final String placementId) {
		final String kind = loaded.remove(placementId);
		if (kind == null)
			return;
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(Adivery.this, "on_" + kind + "_ad_shown", placementId);
				if (kind.equals("rewarded"))
					ba.raiseEvent(Adivery.this, "on_rewarded_ad_closed", placementId, true);
				else
					ba.raiseEvent(Adivery.this, "on_interstitial_ad_closed", placementId);
			}
		});
	}
}
