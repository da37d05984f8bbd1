/*
 * Opens the effect picker from the camera screen. When an interstitial is loaded it is shown
 * first, and CameraEffectAdCallback opens EffectActivity after dismissal; otherwise EffectActivity
 * is opened here directly with the same request code.
 */
package com.bramerel.effect;

import android.content.Intent;
import android.view.View;

class CameraEffectClickListener implements View.OnClickListener {
	final CameraActivity activity;
	
	CameraEffectClickListener(CameraActivity activity) {
	 	this.activity = activity;
  	}
	 
	@Override
	public void onClick(View v) {
		this.activity.interstitialAd.setAdListener(new CameraEffectAdCallback(this));
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
		} else {
			Intent intent = new Intent(this.activity, EffectActivity.class);
			this.activity.startActivityForResult(intent, 101);
		}
	}

}
