// Plain stand-in for the AdMob SDK's B4A wrapper: loads nothing from a network. The banner is a
// labelled placeholder view; each ad raises its ReceiveAd event later, on the main thread.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class AdViewWrapper extends ViewWrapper<View> {
	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		TextView banner = new TextView(ba.context);
		banner.setText("Ad " + adSize);
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Common.Colors.Gray);
		banner.setTextColor(Common.Colors.White);
		setObject(banner);
		ba.raiseEventFromDifferentThread(banner, null, 0, eventName + "_receivead", false, null);
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private boolean ready;

		public void Initialize(final BA ba, final String eventName, String adUnitId) {
			this.ba = ba;
			// Here the ad becomes ready and raises ReceiveAd by itself; the AdMob wrapper requests
			// an ad only through LoadAd, and it can raise FailedToReceiveAd instead.
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
					ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
				}
			});
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public boolean getReady() {
			return ready;
		}
	}

	public static class MobileAdsWrapper {
		/** Raises MobileAds_Ready later, with this wrapper as its sender. */
		public Object Initialize(BA ba) {
			ba.raiseEventFromDifferentThread(this, null, 0, "mobileads_ready", false, null);
			return this;
		}

		public Object CreateRequestConfigurationBuilder(List testDeviceIds) {
			return new RequestConfigurationBuilder();
		}

		public void SetConfiguration(Object builder) {
			// Only logs the builder; the SDK would apply the settings.
			BA.LogInfo("Request configuration: " + builder);
		}

		public static class RequestConfigurationBuilder {
			private int childDirected = -1;
			private String maxRating = "";

			public void setTagForChildDirectedTreatment(int tag) {
				childDirected = tag;
			}

			public void setMaxAdContentRating(String rating) {
				maxRating = rating;
			}

			@Override
			public String toString() {
				return "childDirected=" + childDirected + " maxAdContentRating=" + maxRating;
			}
		}
	}
}
