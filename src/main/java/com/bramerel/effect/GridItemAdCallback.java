/*
 * After the interstitial shown for a grid tap is dismissed, this requests a new ad and opens
 * GalleryActivity with the tapped photo's path under the "uri" extra.
 */
package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GridItemAdCallback extends AdListener  {
	final GridItemClickListener listener;
	
	GridItemAdCallback(GridItemClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void onAdClosed() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.listener.adapter.activity.interstitialAd.loadAd(interstitialRequest);
		Intent imageIntent = new Intent(this.listener.adapter.activity,GalleryActivity.class);
		// The photo is looked up by position in the list as it stands when the ad closes.
		imageIntent.putExtra("uri",this.listener.adapter.activity.photos.get(this.listener.position).getPath());
		this.listener.adapter.activity.startActivity(imageIntent);
	}

}
