// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no reachable registry
// serves: a plain View that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}
}
