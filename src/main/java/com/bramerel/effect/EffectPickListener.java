/*
 * Returns the tapped effect's position as the "pos" extra with RESULT_OK to the activity that
 * opened the picker, then closes the picker.
 */
package com.bramerel.effect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class EffectPickListener implements View.OnClickListener {
	final EffectThumbAdapter adapter;
	final int position;

	EffectPickListener(EffectThumbAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {

		final Intent returnIntent = new Intent();
		returnIntent.putExtra("pos", position);
		adapter.activity.setResult(Activity.RESULT_OK, returnIntent);
		adapter.activity.finish();
	}
}
