/*
 * Opens the effect picker for a result with request code 101; the picker sends back the chosen
 * position as the "pos" extra.
 */
package com.bramerel.effect;

import android.content.Intent;
import android.view.View;

class GalleryEffectButtonListener implements View.OnClickListener {
	final GalleryActivity activity;

	GalleryEffectButtonListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		final Intent i = new Intent(activity, EffectActivity.class);
		activity.startActivityForResult(i, 101);
	}
}
