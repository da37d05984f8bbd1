/*
 * Decides what follows the splash permission request. A grant creates and loads an interstitial
 * whose SplashAdCallback leads on to the gallery, and a denial closes the splash.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.effect.permission.PermissionCallback;

class SplashPermissionCallback implements PermissionCallback {

	final SplashActivity activity;
	
	SplashPermissionCallback(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGranted() {
		// The interstitial exists only after a grant. On denial the splash closes.
		this.activity.interstitialAd = new InterstitialAd(this.activity);
		this.activity.interstitialAd.setAdUnitId(this.activity.getResources().getString(R.string.add_init_id));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.activity.interstitialAd.loadAd(interstitialRequest);
		
		// SplashAdCallback reacts both to the load result and to the ad's dismissal.
		this.activity.interstitialAd.setAdListener(new SplashAdCallback(this));

	}

	@Override
	public void onDenied() {
		this.activity.finish();
	}

}
