// Stand-in for AppBrain's ad SDK (com.appbrain), which no reachable registry serves: no network, no ads.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppBrain {
	private static final AdService ADS = new AdService() {
		@Override
		public void setPopupBorder(int color, BorderSize size) {
		}

		@Override
		public void showInterstitial(Context context) {
			// The real SDK shows an ad, but this only logs.
			Log.i("AppBrain", "showInterstitial");
		}

		@Override
		public void showOfferWall(Activity activity) {
			Log.i("AppBrain", "showOfferWall");
		}
	};

	public static void init(Context context) {
	}

	public static AdService getAds() {
		return ADS;
	}

	/** Called only as a statement; the stand-in has no settings to give. */
	public static void getSettings() {
	}
}
