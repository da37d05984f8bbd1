// Stand-in for the Google Mobile Ads SDK's AdListener, with the callbacks the app overrides:
// onAdLoaded, onAdClosed and onAdFailedToLoad. Each does nothing until a callback overrides it.
package com.google.android.gms.ads;

/**
 * The SDK declares AdListener abstract, but here it is concrete and can be created without
 * overriding anything.
 */
public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
