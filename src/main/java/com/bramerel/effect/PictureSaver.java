/*
 * Receives the JPEG bytes of a captured picture and writes them to a media file. It decodes that
 * file into a bitmap, pauses continuous rendering and asks the photo handler to save the bitmap
 * with the effect under a timestamped name. SaveResultListener then deletes the raw file, restarts
 * the preview and rendering, and opens sharing. Each early failure restarts the preview itself,
 * because the capture stopped it.
 */
package com.bramerel.effect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.bramerel.effect.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaver implements Camera.PictureCallback {

	final CameraActivity activity;

	PictureSaver(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, final Camera camera) {

		File pictureFile = CameraActivity.getOutputMediaFile(CameraActivity.MEDIA_TYPE_IMAGE);
		if (pictureFile == null) {
			Log.d("PictureSaver", "Error creating media file, check storage permissions");
			// continue camera preview, which the capture stopped
			camera.startPreview();
		} else {
			// Try-with-resources closes the stream on success and on failure; each failure
			// restarts the preview and returns before any decoding.
			try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
				fos.write(data);
			} catch (FileNotFoundException e) {
				Log.d("PictureSaver", "File not found: " + e.getMessage());
				camera.startPreview();
				return;
			} catch (IOException e) {
				Log.d("PictureSaver", "Error accessing file: " + e.getMessage());
				camera.startPreview();
				return;
			}

			// bitmap with original aspect ratio
			final Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());

			// Rendering switches to on-demand while the save runs; SaveResultListener sets it back
			// to continuous when the save ends.
			final GLSurfaceView glSurfaceView = activity.findViewById(R.id.surfaceView);
			// pause rendering
			glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

			// save the bitmap with effect
			final String fileName = System.currentTimeMillis() + ".jpg";
			// The millisecond timestamp name, for example 1234567890123.jpg, is also given to
			// SaveResultListener, which rebuilds the shared path from it.
			activity.photoHandler.saveToPictures(bitmap, AppConfig.FOLDER_NAME, fileName,
					new SaveResultListener(this, pictureFile, camera, glSurfaceView, fileName));
		}
	}

}
