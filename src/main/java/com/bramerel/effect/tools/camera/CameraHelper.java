/*
 * Wraps the static android.hardware.Camera calls in instance methods, so a test can override one,
 * such as openCamera, to act as a busy camera. getCameraDisplayOrientation combines the camera's
 * mounting angle with the display rotation to give the rotation that turns the preview upright.
 */
package com.bramerel.effect.tools.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

/**
 * The device's cameras, through android.hardware.Camera.
 */
public class CameraHelper {

	public int getNumberOfCameras() {
		return Camera.getNumberOfCameras();
	}

	public Camera openCamera(int cameraId) {
		return Camera.open(cameraId);
	}

	public void getCameraInfo(int cameraId, CameraDetails details) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		details.facing = info.facing;
		details.orientation = info.orientation;
	}

	/**
	 * The rotation, in degrees, that turns the camera's image upright on the activity's display.
	 */
	public int getCameraDisplayOrientation(Activity activity, int cameraId) {
		int degrees = 0;
		// Maps the display rotation constant to degrees; ROTATION_0 and anything else stay 0.
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		default:
			break;
		}
		CameraDetails details = new CameraDetails();
		getCameraInfo(cameraId, details);
		if (details.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// Front camera: the angles add. Orientation 270 with the display at 90 gives (270 +
			// 90) % 360 = 0.
			return (details.orientation + degrees) % 360;
		}
		// Back camera: the display angle is subtracted, and +360 keeps the value non-negative.
		// Orientation 90 with the display at 270 gives (90 - 270 + 360) % 360 = 180.
		return (details.orientation - degrees + 360) % 360;
	}
}
