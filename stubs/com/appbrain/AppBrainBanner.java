// Stand-in for AppBrain's ad SDK (com.appbrain), which no reachable registry serves: a banner slot
// filled with one solid colour, and never an ad.
package com.appbrain;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AppBrainBanner extends View {
	private BannerListener listener;

	public AppBrainBanner(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}

	public void setTitleIndex(int index) {
	}

	public void setButtonTextIndex(int index) {
	}

	public void setDesign(int design) {
	}

	public void setColors(int colors) {
	}

	public void requestAd() {
		// This always reports failure, while the real banner fetches an ad.
		Log.i("AppBrain", "requestAd");
		if (listener != null) {
			listener.onAdRequestDone(false);
		}
	}
}
