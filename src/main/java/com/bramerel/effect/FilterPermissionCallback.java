/*
 * Carries the chosen filter menu item across the permission request and, once access is granted,
 * sorts the gallery by time or by location to match it.
 */
package com.bramerel.effect;

import android.view.MenuItem;

import com.bramerel.effect.permission.PermissionCallback;

class FilterPermissionCallback implements PermissionCallback {
	final FilterMenuItemListener menuListener;
	final MenuItem item;

	FilterPermissionCallback(FilterMenuItemListener menuListener,
			MenuItem item) {
		this.menuListener = menuListener;
		this.item = item;
	}
	
	@Override
	public void onGranted() {
		// Items other than Time and Location are ignored, and a denial leaves the grid as it is.
		if (this.item.getItemId() == R.id.Time) {
			this.menuListener.menuButtonListener.activity.sortByTime();
		} else if (this.item.getItemId() == R.id.Location) {
			this.menuListener.menuButtonListener.activity.sortByLocation();
		}
	}

	@Override
	public void onDenied() {
	}

}
