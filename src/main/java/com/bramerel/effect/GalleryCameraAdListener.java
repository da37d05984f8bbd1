/*
 * After the interstitial from the gallery's camera button is closed, it requests the next ad,
 * opens CameraActivity and finishes the gallery. The button reaches the same end directly when no
 * ad is loaded.
 */
package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GalleryCameraAdListener extends AdListener {
	final GalleryCameraButtonListener listener;

	GalleryCameraAdListener(GalleryCameraButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdClosed() {
		// load another ad
		AdRequest adRequest = new AdRequest.Builder().build();
		listener.activity.interstitialAd.loadAd(adRequest);

		// start camera activity
		final Intent i = new Intent(listener.activity, CameraActivity.class);
		listener.activity.startActivity(i);
		listener.activity.finish();
	}
}
