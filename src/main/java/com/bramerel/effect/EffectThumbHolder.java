/*
 * Holds the photo view of one effect picker item. Taps are handled by the listener the adapter
 * sets on photo, not by this empty onClick.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bramerel.effect.mygallary.GridImageView;

public class EffectThumbHolder extends RecyclerView.ViewHolder
		implements View.OnClickListener {

	final EffectThumbAdapter adapter;

	GridImageView photo;

	public EffectThumbHolder(EffectThumbAdapter adapter, View itemView) {
		super(itemView);

		this.adapter = adapter;
		photo = itemView.findViewById(R.id.photo);
	}

	@Override
	public void onClick(View v) {
	}
}
