// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no reachable registry serves.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
