// Stand-in for AppBrain's ad SDK (com.appbrain), which no reachable registry serves.
package com.appbrain;

public interface BannerListener {
	void onClick();

	void onAdRequestDone(boolean success);
}
