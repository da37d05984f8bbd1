/*
 * Handles a tap on a gallery thumbnail by marking it as selected. It then either shows a loaded
 * interstitial or applies the filter at once and refreshes the header view. GalleryPickAdListener
 * does the same work after an ad closes.
 */
package com.bramerel.effect;

import android.view.View;

import com.bramerel.effect.tools.FilterTools;

class GalleryThumbClickListener implements View.OnClickListener {
	final GalleryThumbAdapter adapter;
	final int position;

	GalleryThumbClickListener(GalleryThumbAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.selectedThumb = position;
		adapter.notifyDataSetChanged();

		adapter.activity.interstitialAd.setAdListener(new GalleryPickAdListener(this));
		// show interstitial ad on every third click, if loaded
		if (adapter.activity.interstitialAd.isLoaded() && adapter.activity.clickCount % 3 == 0) {
			adapter.activity.interstitialAd.show();
		} else {
			adapter.activity.switchFilterTo(
					FilterTools.createFilter(adapter.activity,
							adapter.activity.effectSource.filterList.filters.get(position)));
			adapter.activity.headerView.refresh();
		}

		// Incremented after the test, so the test uses the count from before this click; from 0,
		// clicks 1, 4 and 7 can show an ad.
		adapter.activity.clickCount++;
	}
}
