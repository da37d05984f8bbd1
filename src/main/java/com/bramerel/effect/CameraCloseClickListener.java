/*
 * Handles the close button by showing the camera activity's interstitial if one is loaded, so that
 * CameraCloseAdCallback finishes the screen afterwards; otherwise it finishes at once.
 */
package com.bramerel.effect;

import android.view.View;

class CameraCloseClickListener implements View.OnClickListener 
{
    final CameraActivity activity;
    
    CameraCloseClickListener(CameraActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) 
    {
    	// Set before the check so that dismissing the ad finishes the screen.
    	this.activity.interstitialAd.setAdListener(new CameraCloseAdCallback(this));
        if (this.activity.interstitialAd.isLoaded()) {
        	this.activity.interstitialAd.show();
        } else {
        	this.activity.finish();
        }
    }
}
