package com.bramerel.effect.tools.camera;

/**
 * What CameraHelper.getCameraInfo reports of one camera.
 */
public class CameraDetails {
	/** Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT. */
	public int facing;
	/** The angle, in degrees, by which the camera's image is turned from the display's natural orientation. */
	public int orientation;
}
