/*
 * When the interstitial shown from the gallery's camera button is dismissed, this requests a fresh
 * ad and then asks for permissions before opening the camera.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GalleryAdCallback extends AdListener {
	final GalleryButtonClickListener listener;
	
	GalleryAdCallback(GalleryButtonClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void onAdClosed() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.listener.activity.interstitialAd.loadAd(interstitialRequest);
		this.listener.activity.requestPermissionsAndOpenCamera();
	}

}
