/*
 * Fills the gallery's thumbnail list from the activity's thumbIds, one item per id. Each bind
 * loads the image with Picasso into the photo view and shows the selection mark only at
 * activity.selectedThumb. It also attaches a GalleryThumbClickListener that carries the item's
 * position.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GalleryThumbAdapter extends RecyclerView.Adapter<GalleryThumbHolder> {

	final GalleryActivity activity;

	public GalleryThumbAdapter(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.thumbIds.size();
	}

	@Override
	public GalleryThumbHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createThumbnail(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(GalleryThumbHolder viewHolder, int i) {
		bindThumbnail(viewHolder, i);
	}

	public void bindThumbnail(final GalleryThumbHolder viewHolder, final int i) {
		// notifyDataSetChanged after a pick rebinds every item, which clears the old mark and
		// shows the new one.
		if (activity.selectedThumb == i) {
			viewHolder.selectedMark.setVisibility(View.VISIBLE);
		} else {
			viewHolder.selectedMark.setVisibility(View.GONE);
		}

		com.squareup.picasso.Picasso.with(activity).load(activity.thumbIds.get(i)).fit().centerCrop().placeholder(R.drawable.grid_placeholder).into(viewHolder.photo);
		// A fresh listener on each bind keeps the position right for recycled holders.
		viewHolder.photo.setOnClickListener(new GalleryThumbClickListener(this, i));
	}

	public GalleryThumbHolder createThumbnail(ViewGroup parent, int i) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.grid_item_v, null);

		return new GalleryThumbHolder(this, itemView);
	}
}
