/*
 * Runs the camera capture once an interstitial ad is dismissed. It first starts a new ad load so
 * that a later capture can show an ad.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

 class CameraCaptureAdCallback extends AdListener {
	 	final CameraActivity activity;
	 	
	 	CameraCaptureAdCallback(CameraActivity activity) {
		 	this.activity = activity;
	  	}
	@Override
	public void onAdClosed() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.activity.interstitialAd.loadAd(interstitialRequest);
		this.activity.cameraController.capture();
	}

}
