/*
 * At app start, installs CrashHandler as the default uncaught-exception handler and remembers the
 * handler that was there. handleUncaughtException logs the exception and passes it to that earlier
 * handler, so the usual crash behaviour still follows. AppFlowTest checks this handing on.
 */
package com.bramerel.effect;

import android.app.Application;
import android.util.Log;

/**
 * Routes every uncaught exception through handleUncaughtException, by way of CrashHandler.
 */
public class UIApplication extends Application {
	private Thread.UncaughtExceptionHandler previousHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		// Read before it is replaced: reading it afterwards would return CrashHandler, which would
		// hand every exception back to itself.
		previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
	}

	/**
	 * Logs the exception, then hands it on to the handler that was the default before, which ends
	 * the app as usual.
	 */
	void handleUncaughtException(Thread thread, Throwable e) {
		Log.e("UIApplication", "Uncaught exception in thread " + thread.getName(), e);
		// With no earlier handler, the exception is only logged.
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, e);
		}
	}
}
