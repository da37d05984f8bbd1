/*
 * When the gallery's interstitial is closed, it requests another ad and then shows the activity's
 * grid.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GalleryAdListener extends AdListener {
	final GalleryActivity activity;

	GalleryAdListener(GalleryActivity galleryActivity) {
		activity = galleryActivity;
	}

	@Override
	public void onAdClosed() {
		// load another ad
		AdRequest adRequest = new AdRequest.Builder().build();
		activity.interstitialAd.loadAd(adRequest);

		// show grid
		activity.showGrid();
	}
}
