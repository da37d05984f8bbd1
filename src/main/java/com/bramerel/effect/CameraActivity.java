/*
 * Shows the camera preview through a GPUImage filter and lets the user capture a photo, switch
 * camera and pick an effect. onCreate wires up the GL surface, the CameraController and the
 * thumbnail strip, and onResume and onPause hand the camera's lifecycle to the controller. The
 * effect position selectedThumb is shared by the strip and the picker's result, and switchFilterTo
 * puts the chosen filter on photoHandler. A capture goes through the controller; once focusing
 * ends, onAutoFocusComplete takes the picture and PictureSaver receives its JPEG data.
 */
package com.bramerel.effect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bramerel.effect.config.AppConfig;
import com.bramerel.effect.tools.FilterTools;
import com.bramerel.effect.tools.camera.CameraHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The live camera preview through the current effect, with capture, camera switch and effects.
 */
public class CameraActivity extends AppCompatActivity {
	/**
	 * getOutputMediaFile returns a file only for this type; any other value gets null.
	 */
	static final int MEDIA_TYPE_IMAGE = 1;

	/**
	 * Loading starts in onCreate. CameraCaptureClickListener reads this field and shows the ad
	 * before a capture when it is loaded.
	 */
	InterstitialAd interstitialAd;
	final FilterTools effectSource = new FilterTools();
	/**
	 * Thumbnail drawable ids in effect order: index i matches
	 * effectSource.filterList.filters.get(i), so selectedThumb indexes both lists.
	 */
	ArrayList<Integer> thumbIds;
	/**
	 * Starts at 0, which is FilterType.NONE, the pass-through filter, and is later set from the
	 * picker's "pos" result.
	 */
	int selectedThumb = 0;
	int clickCount = 0;
	/**
	 * Draws the camera frames through the current filter into the layout's GLSurfaceView.
	 */
	GPUImage photoHandler;
	/**
	 * Not final: the controller uses whatever helper this field holds when it opens a camera. A
	 * test can therefore swap it after onCreate and before onResume.
	 */
	CameraHelper cameraHelper;
	CameraController cameraController;
	private RecyclerView thumbStrip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);

		// The load only starts here. Until it finishes, isLoaded is false, and a capture goes
		// straight to the camera.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.add_init_id));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(interstitialRequest);

		thumbIds = effectSource.filterList.thumbIds();
		photoHandler = new GPUImage(this);
		photoHandler.setGLSurfaceView(findViewById(R.id.surfaceView));
		cameraHelper = new CameraHelper();
		cameraController = new CameraController(this);

		thumbStrip = findViewById(R.id.thumbs);
		thumbStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// A tap in this strip puts that effect on the preview; position 1 gives the grayscale
		// filter, as CameraScreenTest checks.
		thumbStrip.setAdapter(new CameraThumbAdapter(this));

		findViewById(R.id.closeButton).setOnClickListener(new CameraCloseClickListener(this));
		findViewById(R.id.effectButton).setOnClickListener(new CameraEffectClickListener(this));
		findViewById(R.id.captureButton).setOnClickListener(new CameraCaptureClickListener(this));
		// Each tap moves to the next camera. With two cameras the ids go 0, 1, 0.
		findViewById(R.id.switchButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cameraController.switchCamera();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		cameraController.resume();
	}

	@Override
	protected void onPause() {
		// The controller pauses before super.onPause, the mirror of onResume, where it resumes
		// after super.onResume.
		cameraController.pause();
		super.onPause();
	}

	/** The camera has focused (or given up): the picture is taken now. */
	final void onAutoFocusComplete() {
		// The shutter and raw callbacks are null, so only the JPEG data is delivered, to
		// PictureSaver.
		cameraController.camera.takePicture(null, null, new PictureSaver(this));
	}

	final void switchFilterTo(GPUImageFilter filter) {
		photoHandler.setFilter(filter);
	}

	/**
	 * A new file for a raw capture in Pictures/FOLDER_NAME, or null when the folder can't be made
	 * or the type is not MEDIA_TYPE_IMAGE.
	 */
	static File getOutputMediaFile(int type) {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				AppConfig.FOLDER_NAME);
		// exists() is checked first, so mkdirs runs only when nothing is at that path; when mkdirs
		// fails, null is returned.
		if (!folder.exists() && !folder.mkdirs()) {
			return null;
		}
		if (type != MEDIA_TYPE_IMAGE) {
			return null;
		}
		// The name is IMG_ plus the current milliseconds since the epoch, so names sort in capture
		// order.
		return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 101 is taken. The picker's "pos" indexes
		// effectSource.filterList.filters, so pos 4 gives SKETCH.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			selectedThumb = data.getIntExtra("pos", 0);
			// The strip is redrawn so its items reflect the new selectedThumb.
			thumbStrip.getAdapter().notifyDataSetChanged();
			switchFilterTo(FilterTools.createFilter(this, effectSource.filterList.filters.get(selectedThumb)));
		}
	}
}
