/*
 * Closes the share screen once the interstitial shown from its Done button is dismissed.
 */
package com.bramerel.effect;

import com.google.android.gms.ads.AdListener;

class ShareAdCallback extends AdListener {
	final ShareImageActivity activity;
	
	ShareAdCallback(ShareImageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		this.activity.finish();
	}

}
