/*
 * Starts CameraActivity from the gallery once the camera and storage permissions are granted; a
 * denial does nothing.
 */
package com.bramerel.effect;

import android.content.Intent;

import com.bramerel.effect.permission.PermissionCallback;

class OpenCameraPermissionCallback implements PermissionCallback {
	final MyGallaryActivity activity;
	
	OpenCameraPermissionCallback(MyGallaryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGranted() {
		Intent intent = new Intent(this.activity, CameraActivity.class);
		this.activity.startActivity(intent);
	}

	@Override
	public void onDenied() {

	}

}
