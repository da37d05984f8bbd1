package com.bramerel.effect;

import com.google.android.gms.ads.d_2;
import com.bramerel.effect.tools.FilterTools;

/**
 * Requests a fresh ad, then applies the filter at listener.position and refreshes the header. This
 * matches the no-ad path of the click.
 */
class GalleryPickAdListener extends com.google.android.gms.ads.a_2 {
	final GalleryThumbClickListener listener;

	GalleryPickAdListener(GalleryThumbClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void c() {
		// load another ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		listener.adapter.activity.interstitialAd.a(adRequest);

		GalleryActivity.access$200(
				listener.adapter.activity,
				FilterTools.createFilter(listener.adapter.activity,
						listener.adapter.activity.effectSource.filterList.filters.get(listener.position)));
		listener.adapter.activity.headerView.refresh();
	}
}
