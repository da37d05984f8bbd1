/*
 * Runs when an interstitial shown after a camera thumbnail click is closed. It requests the next
 * ad, then applies the filter at the clicked position, which the click held back while the ad
 * showed.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.bramerel.effect.tools.FilterTools;

class CameraThumbAdListener extends AdListener {
	final CameraThumbClickListener listener;

	CameraThumbAdListener(CameraThumbClickListener listener) {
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
	}
}
