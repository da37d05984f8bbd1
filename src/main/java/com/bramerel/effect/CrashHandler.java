/*
 * Uncaught-exception handler that hands every thread and throwable to the application's
 * handleUncaughtException method.
 */
package com.bramerel.effect;

class CrashHandler implements Thread.UncaughtExceptionHandler {
	final UIApplication application;
	
	CrashHandler(UIApplication application) {
		this.application = application;
	}
	
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		this.application.handleUncaughtException(t, e);
		
	}

}
