/*
 * Fills the effect picker grid from the activity's thumbIds, one item per id, and loads each image
 * into the holder's photo with Picasso. This adapter keeps no selection: a tap goes straight to
 * EffectPickListener, which ends the activity and returns the position.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EffectThumbAdapter extends RecyclerView.Adapter<EffectThumbHolder> {

	final EffectActivity activity;

	public EffectThumbAdapter(EffectActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.thumbIds.size();
	}

	@Override
	public EffectThumbHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createThumbnail(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(EffectThumbHolder viewHolder, int i) {
		bindThumbnail(viewHolder, i);
	}

	public void bindThumbnail(EffectThumbHolder viewHolder, int i) {
		com.squareup.picasso.Picasso.with(activity).load(activity.thumbIds.get(i)).fit().centerCrop().placeholder(R.drawable.grid_placeholder).into(viewHolder.photo);
		// The listener is replaced on each bind, so recycled holders report the position they
		// currently show.
		viewHolder.photo.setOnClickListener(new EffectPickListener(this, i));
	}

	public EffectThumbHolder createThumbnail(ViewGroup parent, int i) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.grid_item, null);
		return new EffectThumbHolder(this, itemView);
	}
}
