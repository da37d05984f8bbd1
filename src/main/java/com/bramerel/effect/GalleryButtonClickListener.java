/*
 * Handles the gallery's camera button. It shows a loaded interstitial and lets GalleryAdCallback
 * continue, or else goes straight to the permission request that opens the camera.
 */
package com.bramerel.effect;

import android.view.View;

class GalleryButtonClickListener implements View.OnClickListener {
    final MyGallaryActivity activity;
    
    GalleryButtonClickListener(MyGallaryActivity activity) {
    	this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		
		this.activity.interstitialAd.setAdListener(new GalleryAdCallback(this));
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
		} else {
			this.activity.requestPermissionsAndOpenCamera();
		}
	}
    
}
