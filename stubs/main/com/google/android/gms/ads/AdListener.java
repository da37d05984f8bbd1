// Stand-in for the Google Mobile Ads SDK's AdListener, under the member names the app calls:
// a() an ad has loaded, c() the ad was closed. Each does nothing until a callback overrides it.
package com.google.android.gms.ads;

public class AdListener {

	public void a() {
	}

	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
