/*
 * Opens the filter popup anchored at the gallery's menu button and hands item choices to
 * FilterMenuItemListener.
 */
package com.bramerel.effect;

import android.support.v7.widget.PopupMenu;
import android.view.View;

class MenuButtonClickListener implements View.OnClickListener {
	final MyGallaryActivity activity;

	MenuButtonClickListener(MyGallaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Anchors at the activity's menuButton, which is set only when the toolbar was found in
		// onCreate.
		PopupMenu popupMenu = new PopupMenu(this.activity, this.activity.menuButton);
		popupMenu.getMenuInflater().inflate(R.menu.filter_menu, popupMenu.getMenu());

		popupMenu.setOnMenuItemClickListener(new FilterMenuItemListener(this));
		popupMenu.show();
	}
}
