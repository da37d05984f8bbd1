/*
 * Reacts to a choice in the gallery's filter popup by asking for storage read and write
 * permissions, then leaves the actual sort to FilterPermissionCallback.
 */
package com.bramerel.effect;

import android.Manifest;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class FilterMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final MenuButtonClickListener menuButtonListener;

	FilterMenuItemListener(MenuButtonClickListener menuButtonListener) {
		this.menuButtonListener = menuButtonListener;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		this.menuButtonListener.activity.permissionHelper.requestPermissions(new String[] {
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE }, new FilterPermissionCallback(this, item));
		
		// True marks the click as handled, even before the permission answer arrives.
		return true;
	}
}
