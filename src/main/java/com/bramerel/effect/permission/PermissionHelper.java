/*
 * Checks each permission, asks the system only for the missing ones under request code 100, and
 * holds the callback until the answer comes back. Only one request can be pending: a second call
 * replaces the stored callback. When everything is already granted, the callback runs at once and
 * no prompt is shown.
 */
package com.bramerel.effect.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks the system only for the permissions not yet granted. The activity forwards the system's
 * answer to onRequestPermissionsResult, which tells the pending callback.
 */
public class PermissionHelper {
	private static final int REQUEST_CODE = 100;

	private final Activity activity;
	/**
	 * Set only while a system prompt is open. It is cleared before the callback runs, so a
	 * repeated or late answer is ignored.
	 */
	private PermissionCallback pendingCallback;

	public PermissionHelper(Activity activity) {
		this.activity = activity;
	}

	public void requestPermissions(String[] permissions, PermissionCallback callback) {
		ArrayList<String> missing = new ArrayList<String>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			// Runs synchronously inside requestPermissions, so the caller must be ready for
			// onGranted before the call returns.
			callback.onGranted();
			return;
		}
		pendingCallback = callback;
		ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Answers with other request codes belong to other requests in the activity and are left
		// alone.
		if (requestCode != REQUEST_CODE || pendingCallback == null) {
			return;
		}
		PermissionCallback callback = pendingCallback;
		pendingCallback = null;
		// An empty answer means the request was interrupted, which grants nothing.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			// One denial denies the whole request: results {GRANTED, DENIED} lead to onDenied.
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		if (granted) {
			callback.onGranted();
		} else {
			callback.onDenied();
		}
	}
}
