/*
 * Finishes a capture once the photo handler reports the filtered image as saved. It removes the
 * unedited file and resumes the camera preview and continuous rendering. It then opens
 * ShareImageActivity with the saved image's path, directly when no interstitial is loaded, or
 * through ShareAfterAdListener after an ad.
 */
package com.bramerel.effect;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.util.Log;

import com.bramerel.effect.config.AppConfig;

import java.io.File;

class SaveResultListener implements jp.co.cyberagent.android.gpuimage.GPUImage.OnPictureSavedListener {
	final PictureSaver saver;
	final File file;
	final Camera camera;
	final GLSurfaceView view;
	final String fileName;

	SaveResultListener(PictureSaver saver, File file, Camera camera, GLSurfaceView view, String fileName) {
		this.saver = saver;
		this.file = file;
		this.camera = camera;
		this.view = view;
		this.fileName = fileName;
	}

	@Override
	public void onPictureSaved(Uri uri) {
		Log.w("log_tag", "URI :- " + saver.activity.photoHandler);

		// delete unedited full res. photo
		file.delete();

		// continue camera preview
		camera.startPreview();

		// continue rendering
		view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

		File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The path is rebuilt as Pictures/FOLDER_NAME/fileName from the same folder and name
		// PictureSaver passed to saveToPictures; the uri argument is not used for it.
		File outputFile = new File(storageDir, AppConfig.FOLDER_NAME + "/" + fileName);

		// show ad before share
		saver.activity.interstitialAd.setAdListener(new ShareAfterAdListener(this, outputFile));
		// The listener is set first so that a shown ad opens the share screen when it closes;
		// without a loaded ad the screen opens now with the same "uri" extra.
		if (saver.activity.interstitialAd.isLoaded()) {
			saver.activity.interstitialAd.show();
		} else {
			// invoke share directly
			final Intent i = new Intent(saver.activity, ShareImageActivity.class);
			i.putExtra("uri", outputFile.getAbsolutePath());

			saver.activity.startActivity(i);
		}
	}
}
