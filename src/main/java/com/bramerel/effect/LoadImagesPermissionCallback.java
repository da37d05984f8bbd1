/*
 * Loads the device images into the gallery once camera and storage permissions are granted; a
 * denial loads nothing.
 */
package com.bramerel.effect;

import com.bramerel.effect.permission.PermissionCallback;

class LoadImagesPermissionCallback implements PermissionCallback {
    final MyGallaryActivity activity;
    
    LoadImagesPermissionCallback(MyGallaryActivity activity) {
    	this.activity = activity;
    }
	
	@Override
	public void onGranted() {
		this.activity.loadImages();
	}

	@Override
	public void onDenied() {
		// nothing to do
	}

}
