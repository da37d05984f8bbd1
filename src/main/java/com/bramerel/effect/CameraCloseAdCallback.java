/*
 * Closes the camera screen after the interstitial shown on close is dismissed. It first requests a
 * new ad so the activity's interstitial can load again.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class CameraCloseAdCallback extends AdListener {
	final CameraCloseClickListener listener;
	
	CameraCloseAdCallback(CameraCloseClickListener listener) {
	 	this.listener = listener;
  	}
	@Override
	public void onAdClosed() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.listener.activity.interstitialAd.loadAd(interstitialRequest);
		this.listener.activity.finish();
	}

}
