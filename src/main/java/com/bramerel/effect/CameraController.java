/*
 * Opens, configures and releases the device camera for CameraActivity and tracks which camera
 * index is active. resume and pause bracket the activity's visible time. switchCamera releases the
 * current camera and reopens at the next index. capture autofocuses first, and the focus listener
 * takes the picture. Each camera that opens is handed to the activity's photo handler with the
 * display rotation and a flip flag that is true for a front-facing camera.
 */
package com.bramerel.effect;

import android.hardware.Camera;

import com.bramerel.effect.tools.camera.CameraDetails;

class CameraController {

	Camera camera;
	final CameraActivity activity;

	private int cameraId;

	CameraController(CameraActivity activity) {
		this.activity = activity;

		cameraId = 0;
	}

	public void resume() {
		startCamera(cameraId);
	}

	public void pause() {
		releaseCamera();
	}

	/**
	 * Focuses first: AutoFocusListener then has the activity take the picture.
	 */
	public void capture() {
		if (camera != null) {
			camera.autoFocus(new AutoFocusListener(activity));
		}
	}

	public void switchCamera() {
		releaseCamera();

		cameraId++;
		// With two cameras the index runs 0, 1, 0, 1; the modulo keeps it below the helper's
		// camera count.
		cameraId %= activity.cameraHelper.getNumberOfCameras();

		startCamera(cameraId);
	}

	private void startCamera(int cameraId) {
		camera = openCamera(cameraId);
		// A camera that is busy or refused leaves the screen without a preview.
		if (camera == null) {
			return;
		}

		// set focus mode continuous-picture
		Camera.Parameters parameters = camera.getParameters();
		// The mode is set only when the device lists it as supported, because Camera.setParameters
		// rejects values the device does not support.
		if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}
		camera.setParameters(parameters);

		int displayRotation = activity.cameraHelper.getCameraDisplayOrientation(activity, this.cameraId);
		CameraDetails camInfo = new CameraDetails();
		activity.cameraHelper.getCameraInfo(this.cameraId, camInfo);
		boolean cameraFlip = camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
		activity.photoHandler.setUpCamera(camera, displayRotation, cameraFlip, false);
	}

	private Camera openCamera(int cameraId) {
		Camera camera = null;

		try {
			camera = activity.cameraHelper.openCamera(cameraId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return camera;
	}

	private void releaseCamera() {
		if (camera != null) {
			// The preview callback is cleared before release so no frames are delivered to the
			// released camera.
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}
	}

}
