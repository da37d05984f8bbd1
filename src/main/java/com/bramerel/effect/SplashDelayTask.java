/*
 * Runnable posted by SplashActivity that starts its permission request once the delay has passed.
 */
package com.bramerel.effect;

class SplashDelayTask implements Runnable {
	final SplashActivity activity;
	
	SplashDelayTask(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		this.activity.requestPermissions();
	}

}
