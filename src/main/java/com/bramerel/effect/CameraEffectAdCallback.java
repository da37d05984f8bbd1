/*
 * After an interstitial is dismissed, this starts a new ad load and opens EffectActivity for a
 * result.
 */
package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

 class CameraEffectAdCallback extends AdListener {
 	final CameraEffectClickListener listener;
 	
 	CameraEffectAdCallback(CameraEffectClickListener listener) {
	 	this.listener = listener;
  	}
	@Override
	public void onAdClosed() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.listener.activity.interstitialAd.loadAd(interstitialRequest);
		Intent intent = new Intent(this.listener.activity, EffectActivity.class);
		// Request code 101 matches the no-ad path in CameraEffectClickListener, so the result
		// arrives under one code either way.
		this.listener.activity.startActivityForResult(intent, 101);
	}

}
