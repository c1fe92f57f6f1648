// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no reachable registry
// serves: no network; loading succeeds at once with no ad, and showing only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// This calls onAdLoaded at once, unlike the real asynchronous load.
		Log.i("Ads", "loadAd");
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public void show() {
		// This only logs, while the real one shows the ad.
		Log.i("Ads", "show");
	}
}
