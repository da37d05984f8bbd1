/*
 * Turns a tap on the capture button into a capture, routed through the interstitial ad when one is
 * ready. The listener is set again on every tap, before show, so the ad's callbacks always reach
 * this activity.
 */
package com.bramerel.effect;

import android.view.View;

class CameraCaptureClickListener implements View.OnClickListener {
	final CameraActivity activity;

	CameraCaptureClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// If the ad shows, CameraCaptureAdCallback reloads it and captures; otherwise capture now.
		this.activity.interstitialAd.setAdListener(new CameraCaptureAdCallback(this.activity));
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
		} else {
			this.activity.cameraController.capture();
		}
	}
}
