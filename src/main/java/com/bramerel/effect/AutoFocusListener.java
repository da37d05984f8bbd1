/*
 * Passes each autofocus result on to the camera activity, calling onAutoFocusComplete whether or
 * not focusing succeeded.
 */
package com.bramerel.effect;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
	
	final CameraActivity activity;
	
	AutoFocusListener(CameraActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		this.activity.onAutoFocusComplete();
	}

}
