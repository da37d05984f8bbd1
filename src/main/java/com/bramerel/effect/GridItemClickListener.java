/*
 * Opens a tapped grid photo in GalleryActivity and passes its path as the "uri" extra. When an
 * interstitial is loaded, it is shown first and GridItemAdCallback opens the photo after
 * dismissal.
 */
package com.bramerel.effect;

import android.content.Intent;
import android.view.View;

class GridItemClickListener implements View.OnClickListener  {
	final GalleryAdapter adapter;
	final int position;
	
	GridItemClickListener(GalleryAdapter adapter,int position) {
    	this.adapter = adapter;
    	this.position = position;
    }
	
	@Override
	public void onClick(View v) {
		this.adapter.activity.interstitialAd.setAdListener(new GridItemAdCallback(this));
		if (this.adapter.activity.interstitialAd.isLoaded()) {
			this.adapter.activity.interstitialAd.show();
		} else {
			Intent imageIntent = new Intent(this.adapter.activity,GalleryActivity.class);
			imageIntent.putExtra("uri",this.adapter.activity.photos.get(position).getPath());
			this.adapter.activity.startActivity(imageIntent);
		}
	}
}
