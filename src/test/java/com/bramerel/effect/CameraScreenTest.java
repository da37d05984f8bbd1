/*
 * Drives CameraActivity under Robolectric with two shadow cameras, 0 facing back and 1 facing
 * front, and a reported GPU. The tests cover a capture from tap to share screen, a capture whose
 * file can't be written, a camera that can't be opened, switching cameras, and choosing an effect
 * in the strip.
 */
package com.bramerel.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.bramerel.effect.config.AppConfig;
import com.bramerel.effect.tools.camera.CameraHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.concurrent.Callable;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
	private CameraActivity screen;

	@Before
	public void setUp() {
		// Must run before the activity is built, because GPUImage checks for OpenGL ES 2.0 when it
		// is created.
		Host.withGpu();
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(1, front);
		// setup runs create, start and resume, so camera 0 is already open when each test begins.
		screen = Robolectric.buildActivity(CameraActivity.class).setup().get();
	}

	@Test
	public void captureSavesTheFilteredPhotoAndOpensTheShareScreen() throws Exception {
		screen.findViewById(R.id.captureButton).performClick();
		// Read after the tap: this is the camera the controller opened on resume.
		Camera camera = screen.cameraController.camera;
		assertTrue(shadowOf(camera).hasRequestedAutoFocus());
		// Ends focusing with success, which leads to onAutoFocusComplete and the picture being
		// taken.
		shadowOf(camera).invokeAutoFocusCallback(true, camera);

		final Intent[] share = new Intent[1];
		// The photo is saved off the main thread, so the looper runs repeatedly until the share
		// screen starts or 10 s pass.
		Host.idleUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				share[0] = shadowOf(screen).getNextStartedActivity();
				return share[0] != null;
			}
		});
		assertEquals(ShareImageActivity.class.getName(), share[0].getComponent().getClassName());
		File photo = new File(share[0].getStringExtra("uri"));
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				AppConfig.FOLDER_NAME);
		// A non-empty file shows the JPEG bytes were written, not just the file created.
		assertTrue(photo.length() > 0);
		// The raw capture is gone: only the filtered photo stays.
		assertArrayEquals(new File[] { photo }, folder.listFiles());
	}

	@Test
	public void captureThatCannotBeWrittenResumesThePreview() throws Exception {
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// Pictures is created first so the plain file can be made inside it.
		pictures.mkdirs();
		// A plain file where the folder should be: the raw capture can't be written.
		assertTrue(new File(pictures, AppConfig.FOLDER_NAME).createNewFile());
		screen.findViewById(R.id.captureButton).performClick();
		Camera camera = screen.cameraController.camera;
		shadowOf(camera).invokeAutoFocusCallback(true, camera);
		Host.idle();

		// After the failed write the preview must be running again, and no share screen may start.
		assertTrue(shadowOf(camera).isPreviewing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void busyCameraLeavesTheScreenWithoutPreview() {
		// Only create runs before the helper is swapped, so start and resume open the camera
		// through the failing helper.
		ActivityController<CameraActivity> busy = Robolectric.buildActivity(CameraActivity.class).create();
		busy.get().cameraHelper = new CameraHelper() {
			@Override
			public Camera openCamera(int cameraId) {
				throw new RuntimeException("Fail to connect to camera service");
			}
		};
		busy.start().resume();
		// Switching and capturing with no camera must neither crash nor end up with a camera.
		busy.get().findViewById(R.id.switchButton).performClick();
		busy.get().findViewById(R.id.captureButton).performClick();

		assertNull(busy.get().cameraController.camera);
	}

	@Test
	public void switchCyclesTheCameras() {
		// With two cameras, switching goes 0, 1 and back to 0.
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		screen.findViewById(R.id.switchButton).performClick();
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		screen.findViewById(R.id.switchButton).performClick();
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
	}

	@Test
	public void tapInTheStripPutsThatEffectOnThePreview() throws Exception {
		RecyclerView strip = screen.findViewById(R.id.thumbs);
		// Position 1 in the strip is GRAYSCALE, the second FilterType.
		strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.photo).performClick();

		// GPUImage has no getter for its current filter, so the private field is read through
		// Host.field.
		assertTrue(Host.field(screen.photoHandler, "filter") instanceof GPUImageGrayscaleFilter);
	}
}
