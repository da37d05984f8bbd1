/*
 * Holds a grid cell's photo view and selection icon, looked up once by id when the cell is
 * created. Its onClick does nothing; taps go through the GridItemClickListener set in bindPhoto.
 */
package com.bramerel.effect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.effect.mygallary.GridImageView;

public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    GridImageView photoView;
    ImageView selectedIcon;
    final GalleryAdapter adapter;

    public PhotoViewHolder(GalleryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.photoView = itemView.findViewById(R.id.photo);
        this.selectedIcon = itemView.findViewById(R.id.ivSelected);
    }

    @Override
    public void onClick(View v) {

    }
}
