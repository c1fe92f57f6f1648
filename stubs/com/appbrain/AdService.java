// Stand-in for AppBrain's ad SDK (com.appbrain), which no reachable registry serves: no network, no ads.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public interface AdService {
	enum BorderSize { MEDIUM }

	void setPopupBorder(int color, BorderSize size);

	void showInterstitial(Context context);

	void showOfferWall(Activity activity);
}
