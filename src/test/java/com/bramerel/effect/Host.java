/*
 * Collects what the tests do in place of the device and its user: report a GPU, run the main
 * looper, answer permission prompts, wait for background work, read a library's private field,
 * list started screens and write small pictures. Every method is static and acts on Robolectric's
 * shadows of the running application.
 */
package com.bramerel.effect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** What the tests and StartApp do as the device and its user. */
final class Host {
	private Host() {
	}

	/**
	 * Reports OpenGL ES 2.0, as a phone with a GPU does; GPUImage refuses to start without it. Its
	 * tasks get this test's own threads: an image load that an earlier test left waiting for a
	 * surface (which never comes here) would hold up the shared serial executor.
	 */
	static void withGpu() {
		// A cached pool gives every task a thread of its own, so no task waits behind another.
		ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
		ConfigurationInfo info = new ConfigurationInfo();
		// ConfigurationInfo keeps the major version in the upper 16 bits and the minor in the
		// lower, so this value reads as 2.0.
		info.reqGlEsVersion = 0x20000;
		ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setDeviceConfigurationInfo(info);
	}

	static void idle() {
		// Runs only what is due now on the main looper; it doesn't wait for work on other threads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers the activity's last permission prompt with Allow or Deny. */
	static void answerPermissions(Activity activity, boolean allow) {
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// Every requested permission gets the same answer: all granted or all denied.
		int[] results = new int[request.requestedPermissions.length];
		Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
		if (allow) {
			// Granting in the shadow application as well makes later checkSelfPermission calls
			// agree with the answer.
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
		}
		// Called on the activity directly, as the system would call it after the prompt, with the
		// request code the activity used.
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
	}

	/** Runs the main looper until the condition holds, while the app's own threads work; at most 10 s. */
	static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked before each wait, so this returns at once when it already
		// holds. After 10 s it just returns and leaves the caller's assertions to fail.
		while (!condition.call() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			idle();
		}
	}

	/** A library object's private field, where the library has no getter for it. */
	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		// getDeclaredField looks only at the object's own class, not its superclasses.
		field.setAccessible(true);
		return field.get(owner);
	}

	/** The screens the activity has started since the last call, by class name. */
	static List<String> startedScreens(Activity activity) {
		List<String> screens = new ArrayList<String>();
		// Each getNextStartedActivity call removes the intent it returns, so a later call sees
		// only newer starts. Intents without a component are skipped.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			if (intent.getComponent() != null) {
				screens.add(intent.getComponent().getClassName());
			}
		}
		return screens;
	}

	/** A small JPEG file of the test's own. */
	static File picture(String name) throws IOException {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// An 8 by 8 bitmap at quality 90 is enough for a real, decodable JPEG; an existing
			// file of that name is overwritten, and the stream is closed even if compress throws.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}
}
