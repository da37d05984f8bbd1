// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty view that the layouts hold.
// No ad loads, so it shows nothing; resume, pause and destroy do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The SDK throws IllegalStateException when the ad size or unit id is unset, but this stub
	 * checks nothing.
	 */
	public void loadAd(AdRequest request) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
