/*
 * Runs the launch flow and the crash handler under Robolectric. SplashActivity is set up, the main
 * looper is advanced, and the permission prompt is answered through Host. Allowing starts
 * MyGallaryActivity and finishes the splash; denying starts nothing and finishes it as well. The
 * last test checks that UIApplication installs CrashHandler and hands exceptions on to the handler
 * that was there before.
 */
package com.bramerel.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

	private static SplashActivity splashAfterDelay() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// 1.5 s of looper time lets the splash's delayed work run, so its permission prompt exists
		// before a test answers it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return splash;
	}

	@Test
	public void launchGoesToTheGalleryOnceAllowed() {
		SplashActivity splash = splashAfterDelay();
		Host.answerPermissions(splash, true);
		Host.idle();

		assertEquals(Arrays.asList(MyGallaryActivity.class.getName()), Host.startedScreens(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void launchClosesTheSplashWhenDenied() {
		SplashActivity splash = splashAfterDelay();
		// Back during the prompt must not close the splash; only the permission answer does.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		Host.answerPermissions(splash, false);
		Host.idle();

		assertTrue(Host.startedScreens(splash).isEmpty());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void uncaughtExceptionsGoThroughTheApplication() {
		UIApplication application = (UIApplication) RuntimeEnvironment.getApplication();
		final List<Throwable> handedOn = new ArrayList<Throwable>();
		// The test's handler must be in place before application.onCreate, which saves it as the
		// earlier handler. The finally restores the real one for later tests.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				handedOn.add(e);
			}
		});
		try {
			application.onCreate();
			RuntimeException crash = new RuntimeException("crash");
			// Calls the handler that onCreate installed, which must be CrashHandler, and expects
			// the exception to arrive exactly once in handedOn.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

			assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
			assertEquals(Arrays.asList(crash), handedOn);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
