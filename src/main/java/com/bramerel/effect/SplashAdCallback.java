/*
 * Drives the splash screen's exit through the interstitial. A loaded ad is shown at once, and
 * either a failed load or a dismissed ad opens MyGallaryActivity and finishes the splash.
 */
package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdCallback extends AdListener {
	final SplashPermissionCallback listener;
	
	SplashAdCallback(SplashPermissionCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onAdLoaded() {
		// Shown as soon as loading completes, so the ad appears directly after the splash.
		this.listener.activity.interstitialAd.show();
		super.onAdLoaded();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		this.listener.activity.startActivity(new Intent(this.listener.activity, MyGallaryActivity.class));
		this.listener.activity.finish();
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdClosed() {
		this.listener.activity.startActivity(new Intent(this.listener.activity, MyGallaryActivity.class));
		this.listener.activity.finish();	
	}

}
