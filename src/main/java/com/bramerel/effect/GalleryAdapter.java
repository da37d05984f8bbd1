/*
 * Feeds the gallery grid from the activity's photos list. Each cell is loaded from its image file,
 * marked if selected, and given a click listener tied to its position.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

public  class GalleryAdapter extends  RecyclerView.Adapter {
    final MyGallaryActivity activity;
    
    public GalleryAdapter(MyGallaryActivity activity) {
    	this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Reads the activity's list on each call, so photos must be set before the adapter is
        // attached.
        return this.activity.photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPhotoHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    	  bindPhoto((PhotoViewHolder)viewHolder, i);
    }
    
    
    public void bindPhoto(final PhotoViewHolder holder, final int position) {

        // Picasso decodes the file scaled and center-cropped to the cell, showing the placeholder
        // until the image is ready.
        com.squareup.picasso.Picasso.with(activity).load(new File(this.activity.photos.get(position).getPath())).fit().centerCrop().placeholder(R.drawable.grid_placeholder).into(holder.photoView);

        if (this.activity.photos.get(position).isSelected()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }

        // The position is fixed at bind time; after a sort, notifyDataSetChanged rebinds every
        // cell so each listener gets its new position.
        holder.photoView.setOnClickListener(new GridItemClickListener(this,position));
    }

   
    public PhotoViewHolder createPhotoHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, null);

        return new PhotoViewHolder(this, itemView);
    }


}
