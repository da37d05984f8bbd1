/*
 * PermissionHelper reports the outcome of one request through exactly one of these two methods.
 */
package com.bramerel.effect.permission;

/**
 * Told once whether every permission of a request was granted.
 */
public interface PermissionCallback {

	void onGranted();

	void onDenied();
}
