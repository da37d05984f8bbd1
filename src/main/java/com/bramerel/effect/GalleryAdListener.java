package com.bramerel.effect;

import com.google.android.gms.ads.d_2;

/**
 * Requests a fresh ad, then shows the gallery grid.
 */
class GalleryAdListener extends com.google.android.gms.ads.a_2 {
	final GalleryActivity activity;

	GalleryAdListener(GalleryActivity galleryActivity) {
		activity = galleryActivity;
	}

	@Override
	public void c() {
		// load another ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		activity.interstitialAd.a(adRequest);

		// show grid
		activity.showGrid();
	}
}
