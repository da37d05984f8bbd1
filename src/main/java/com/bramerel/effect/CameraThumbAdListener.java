package com.bramerel.effect;

import com.google.android.gms.ads.d_2;
import com.bramerel.effect.tools.FilterTools;

/**
 * Requests a fresh ad, then applies the filter at listener.position. This is the same filter the
 * click applies when no ad is shown.
 */
class CameraThumbAdListener extends com.google.android.gms.ads.a_2 {
	final CameraThumbClickListener listener;

	CameraThumbAdListener(CameraThumbClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void c() {
		// load another ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		listener.adapter.activity.interstitialAd.a(adRequest);

		CameraActivity.access$300(
				listener.adapter.activity,
				FilterTools.createFilter(listener.adapter.activity,
						listener.adapter.activity.effectSource.filterList.filters.get(listener.position)));
	}
}
