/*
 * Completes a gallery thumbnail pick that was held back by an interstitial. After the ad closes it
 * requests the next ad, applies the filter at the picked position and refreshes the activity's
 * header view.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.bramerel.effect.tools.FilterTools;

class GalleryPickAdListener extends AdListener {
	final GalleryThumbClickListener listener;

	GalleryPickAdListener(GalleryThumbClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdClosed() {
		// load another ad
		AdRequest adRequest = new AdRequest.Builder().build();
		listener.adapter.activity.interstitialAd.loadAd(adRequest);

		listener.adapter.activity.switchFilterTo(
				FilterTools.createFilter(listener.adapter.activity,
						listener.adapter.activity.effectSource.filterList.filters.get(listener.position)));
		listener.adapter.activity.headerView.refresh();
	}
}
