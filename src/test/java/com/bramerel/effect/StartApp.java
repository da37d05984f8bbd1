/*
 * Plays the app's start-up chain headlessly. It resolves and builds the launcher activity,
 * advances the main looper clock, and grants permissions on the first screen. It then keeps
 * opening whatever explicit activity the front screen started until none is pending. Nothing is
 * asserted, so only an exception can fail it.
 */
package com.bramerel.effect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, as a user would: the manifest's launcher activity, Allow
 * on the permission prompt, the splash's 1.5 s; then prints which screen is in front. The README's
 * start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Host.withGpu();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity front = open(launch);
		// Advances the main looper's clock by 1500 ms, so delayed posts due within the splash time
		// run now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Host.answerPermissions(front, true);
		Host.idle();
		// Each pass asks the current front for its next started intent. Because front is replaced
		// inside the loop, the chain follows screen to screen. Intents without a component cannot
		// be resolved to a class by open, so they are passed over.
		for (Intent next; (next = shadowOf(front).getNextStartedActivity()) != null;) {
			if (next.getComponent() != null) {
				front = open(next);
			}
		}
		System.out.println("In front: " + front.getClass().getSimpleName());
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws ClassNotFoundException {
		// The component's class name becomes a Class by reflection. The same intent is given to
		// buildActivity so its extras reach the new screen, and Host.idle drains work the screen
		// queued while starting.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		Host.idle();
		return activity;
	}
}
