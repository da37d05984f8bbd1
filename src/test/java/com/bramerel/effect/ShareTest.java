/*
 * Checks the share screen opened on a saved photo. Instagram and the generic share button must
 * both send the photo through a system chooser. When Instagram is not installed, a toast must
 * appear and nothing may start. Done must close the screen. The helper unwraps the chooser so that
 * each test only has to check the target package.
 */
package com.bramerel.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private File photo;
	private ShareImageActivity share;

	@Before
	public void setUp() throws Exception {
		Host.withGpu();
		photo = Host.picture("saved.jpg");
		Intent intent = new Intent().putExtra("uri", photo.getPath());
		share = Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
	}

	/**
	 * Reads the next started activity and requires it to be an ACTION_CHOOSER. The chooser must
	 * wrap an ACTION_SEND whose EXTRA_STREAM is the file Uri of the photo from setUp. It returns
	 * that inner intent.
	 */
	private Intent sentThroughChooser() {
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
		return send;
	}

	@Test
	public void instagramGetsThePhotoWhenInstalled() {
		PackageInfo instagram = new PackageInfo();
		instagram.packageName = "com.instagram.android";
		// Registering a PackageInfo under that name makes the shadow package manager report
		// Instagram as installed. Without this step the click takes the toast path tested below.
		shadowOf(share.getPackageManager()).installPackage(instagram);
		share.findViewById(R.id.ivInstagram).performClick();

		// A package set on the send intent limits the chooser to Instagram.
		assertEquals("com.instagram.android", sentThroughChooser().getPackage());
	}

	@Test
	public void missingAppIsToldByAToast() {
		share.findViewById(R.id.ivInstagram).performClick();

		assertEquals("Instagram App is not installed on your phone", ShadowToast.getTextOfLatestToast());
		// Null proves that no chooser or send intent was started once the toast was shown.
		assertNull(shadowOf(share).getNextStartedActivity());
	}

	@Test
	public void shareOffersEveryApp() {
		share.findViewById(R.id.ivShare).performClick();

		// No package is set, so the chooser may list every app that accepts the send.
		assertNull(sentThroughChooser().getPackage());
	}

	@Test
	public void doneClosesTheScreen() {
		share.findViewById(R.id.tvDone).performClick();

		assertTrue(share.isFinishing());
	}
}
