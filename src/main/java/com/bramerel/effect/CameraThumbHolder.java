/*
 * Holds the views of one camera thumbnail item. Taps reach the listener the adapter sets on photo;
 * this holder's own onClick is empty and is never registered here.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.effect.mygallary.GridImageView;

public class CameraThumbHolder extends RecyclerView.ViewHolder
		implements View.OnClickListener {
	final CameraThumbAdapter adapter;
	GridImageView photo;
	ImageView selectedMark;

	public CameraThumbHolder(CameraThumbAdapter adapter, View itemView) {
		super(itemView);

		this.adapter = adapter;

		photo = itemView.findViewById(R.id.photo);
		selectedMark = itemView.findViewById(R.id.ivSelected);
	}

	@Override
	public void onClick(View view) {

	}
}
