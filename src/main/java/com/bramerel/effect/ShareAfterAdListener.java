package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.d_2;

import java.io.File;

/**
 * Ad callback for the share flow. c() requests another ad, then opens ShareImageActivity with the
 * path from SaveResultListener.
 */
class ShareAfterAdListener extends com.google.android.gms.ads.a_2 {
	final SaveResultListener parent;
	final File file;

	ShareAfterAdListener(SaveResultListener parent, File file) {
		this.parent = parent;
		this.file = file;
	}

	@Override
	public void c() {
		// load another ad
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		parent.saver.activity.interstitialAd.a(adRequest);

		// invoke share
		final Intent intent = new Intent(parent.saver.activity, ShareImageActivity.class);
		intent.putExtra("uri", file.getAbsolutePath());
		parent.saver.activity.startActivity(intent);
	}
}
