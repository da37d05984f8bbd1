// Stand-in, in the Robolectric host, for a camera's picture: takePicture stops the preview, as a
// device's camera does, and hands its JPEG callback a plain one-colour JPEG frame of the camera's
// picture size, where Robolectric's camera hands an empty array. The rest of Robolectric's camera
// stays. Registered in robolectric.properties.
package com.bramerel.effect.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class JpegCameraShadow extends ShadowCamera {
	@RealObject
	private Camera camera;

	@Implementation
	@Override
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		camera.stopPreview();
		Camera.Size size = camera.getParameters().getPictureSize();
		Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.GRAY);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
		// shutter and raw are never called, and jpeg runs at once on the caller's thread. A device
		// camera calls back later, through the looper of the thread that opened the camera.
		if (jpeg != null) {
			jpeg.onPictureTaken(out.toByteArray(), camera);
		}
	}
}
