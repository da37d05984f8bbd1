/*
 * Handles a tap on a camera thumbnail by marking it as selected. It then either shows a loaded
 * interstitial or applies the filter at that position straight away, and clickCount decides which.
 */
package com.bramerel.effect;

import android.view.View;

import com.bramerel.effect.tools.FilterTools;

class CameraThumbClickListener implements View.OnClickListener {
	final CameraThumbAdapter adapter;
	final int position;

	CameraThumbClickListener(CameraThumbAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.selectedThumb = position;
		adapter.notifyDataSetChanged();

		// show interstitial ad on every third click, if loaded
		adapter.activity.interstitialAd.setAdListener(new CameraThumbAdListener(this));
		if (adapter.activity.interstitialAd.isLoaded()
				&& adapter.activity.clickCount % 3 == 0) {
			adapter.activity.interstitialAd.show();
		} else {
			adapter.activity.switchFilterTo(
					FilterTools.createFilter(adapter.activity,
							adapter.activity.effectSource.filterList.filters.get(position)));
		}

		// The count rises after the test, so the test sees the value from before this click;
		// starting from 0, clicks 1, 4 and 7 can show an ad.
		adapter.activity.clickCount++;
	}
}
