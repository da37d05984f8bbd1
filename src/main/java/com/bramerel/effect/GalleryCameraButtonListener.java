/*
 * Moves from the gallery to the camera screen and shows a loaded interstitial first. The ad
 * listener is set before the check so that GalleryCameraAdListener can finish the move when the ad
 * closes.
 */
package com.bramerel.effect;

import android.content.Intent;
import android.view.View;

class GalleryCameraButtonListener implements View.OnClickListener {
	final GalleryActivity activity;

	GalleryCameraButtonListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// prepare ad
		activity.interstitialAd.setAdListener(new GalleryCameraAdListener(this));
		if (activity.interstitialAd.isLoaded()) {
			// Show ad
			activity.interstitialAd.show();
		} else {
			// start camera activity
			final Intent i = new Intent(activity, CameraActivity.class);
			activity.startActivity(i);
			activity.finish();
		}
	}
}
