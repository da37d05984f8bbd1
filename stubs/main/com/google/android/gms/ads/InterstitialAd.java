// Stand-in for the Google Mobile Ads SDK's InterstitialAd. No ad network can be reached, so no
// ad ever loads: every loadAd reports onAdFailedToLoad(3) (no fill) on the main thread, to the
// listener set when the report runs. isLoaded() is always false; show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is dropped and loadAd never checks it, unlike the SDK, which throws when the id is
	 * unset.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
