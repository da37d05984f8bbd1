/*
 * Holds the photo and selection mark views of one gallery thumbnail item. Taps go to the listener
 * the adapter sets on photo, and this holder's onClick stays empty.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class GalleryThumbHolder extends RecyclerView.ViewHolder
		implements View.OnClickListener {

	final GalleryThumbAdapter adapter;

	ImageView photo;
	ImageView selectedMark;

	public GalleryThumbHolder(GalleryThumbAdapter adapter, View itemView) {
		super(itemView);

		this.adapter = adapter;

		photo = itemView.findViewById(R.id.photo);
		selectedMark = itemView.findViewById(R.id.ivSelected);
	}

	@Override
	public void onClick(View view) {

	}
}
