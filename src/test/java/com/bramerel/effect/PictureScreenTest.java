/*
 * Drives the gallery screen in Robolectric, started with a picture path in its "uri" extra, and
 * checks three flows. The picture must reach the header's GPUImage. Tapping the third thumbnail,
 * or returning position 3 from EffectActivity, must set a specific filter. The camera button must
 * hand over to CameraActivity and close the gallery. setUp builds a fresh activity for every test,
 * so no selection or filter carries from one test to the next.
 */
package com.bramerel.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

@RunWith(RobolectricTestRunner.class)
public class PictureScreenTest {
	private GalleryActivity screen;

	@Before
	public void setUp() throws Exception {
		Host.withGpu();
		Intent intent = new Intent().putExtra("uri", Host.picture("picture.jpg").getPath());
		screen = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
	}

	@Test
	public void showsThePictureAndAppliesATappedEffect() throws Exception {
		// The GPUImage is held as Object and its currentBitmap field is read by name. The test
		// loops through Host.idleUntil until that field is set, so no tap happens before the
		// picture has been loaded.
		final Object gpuImage = screen.headerView.getGPUImage();
		Host.idleUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return Host.field(gpuImage, "currentBitmap") != null;
			}
		});
		assertNotNull(Host.field(gpuImage, "currentBitmap"));

		RecyclerView strip = screen.findViewById(R.id.thumbs);
		// Position 2 in the strip is expected to give GPUImageSepiaToneFilter. Host.idle lets the
		// work the click queued finish before the asserts run.
		strip.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.photo).performClick();
		Host.idle();

		assertTrue(screen.headerView.getFilter() instanceof GPUImageSepiaToneFilter);
		// Only the tapped cell may show ivSelected. Position 0 is checked as well, so a mark left
		// on another cell fails the test.
		assertEquals(View.VISIBLE,
				strip.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivSelected).getVisibility());
		assertEquals(View.GONE,
				strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelected).getVisibility());
	}

	@Test
	public void pickedEffectIsApplied() {
		screen.findViewById(R.id.effectButton).performClick();
		// The button must start EffectActivity for a result. The reply then carries pos 3, which
		// the screen must turn into GPUImageColorInvertFilter.
		ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(EffectActivity.class.getName(), picker.intent.getComponent().getClassName());
		shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("pos", 3));

		assertTrue(screen.headerView.getFilter() instanceof GPUImageColorInvertFilter);
	}

	@Test
	public void cameraButtonOpensTheCameraAndCloses() {
		screen.findViewById(R.id.cameraButton).performClick();

		// The list must hold CameraActivity and nothing else, and the gallery must be finishing,
		// not left behind it.
		assertEquals(Arrays.asList(CameraActivity.class.getName()), Host.startedScreens(screen));
		assertTrue(screen.isFinishing());
	}
}
