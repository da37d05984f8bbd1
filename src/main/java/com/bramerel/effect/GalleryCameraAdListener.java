package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.d_2;

/**
 * Requests a fresh ad, then opens CameraActivity and finishes the gallery. This matches the no-ad
 * path of GalleryCameraButtonListener.
 */
class GalleryCameraAdListener extends com.google.android.gms.ads.a_2 {
	final GalleryCameraButtonListener listener;

	GalleryCameraAdListener(GalleryCameraButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void c() {
		// load another ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		listener.activity.interstitialAd.a(adRequest);

		// start camera activity
		final Intent i = new Intent(listener.activity, CameraActivity.class);
		listener.activity.startActivity(i);
		listener.activity.finish();
	}
}
