/*
 * Shows the splash layout, waits 1.5 seconds and then asks for camera and storage permissions,
 * after which SplashPermissionCallback takes over. The back key is ignored in the meantime, and
 * permission results are forwarded to the helper, which calls that callback.
 */
package com.bramerel.effect;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.effect.permission.PermissionHelper;

public class SplashActivity extends Activity {


	private PermissionHelper permissionHelper;
	/**
	 * Set by SplashPermissionCallback only after a grant, and null before that.
	 */
	InterstitialAd interstitialAd;
	
	private void scheduleRequestPermissions() {
		// Waits 1500 ms, then SplashDelayTask calls requestPermissions on the thread that created
		// this Handler.
		new Handler().postDelayed(
				new SplashDelayTask(this), 1500);
	}
	
	final void requestPermissions() {
		permissionHelper.requestPermissions(
				new String[]{ 
						Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				}, 
				new SplashPermissionCallback(this)
				);
	}
	
	@Override
	public void onBackPressed() {
		// back is ignored while the splash screen is shown
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		permissionHelper = new PermissionHelper(this);
		scheduleRequestPermissions();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (permissionHelper != null) {
			permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}
