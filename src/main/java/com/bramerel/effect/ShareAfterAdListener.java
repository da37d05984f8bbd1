package com.bramerel.effect;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

/**
 * Ad callback for the share flow. onAdClosed() requests another ad, then opens
 * ShareImageActivity with the path from SaveResultListener.
 */
class ShareAfterAdListener extends AdListener {
	final SaveResultListener parent;
	final File file;

	ShareAfterAdListener(SaveResultListener parent, File file) {
		this.parent = parent;
		this.file = file;
	}

	@Override
	public void onAdClosed() {
		// load another ad
		AdRequest adRequest = new AdRequest.Builder().build();
		parent.saver.activity.interstitialAd.loadAd(adRequest);

		// invoke share
		final Intent intent = new Intent(parent.saver.activity, ShareImageActivity.class);
		intent.putExtra("uri", file.getAbsolutePath());
		parent.saver.activity.startActivity(intent);
	}
}
