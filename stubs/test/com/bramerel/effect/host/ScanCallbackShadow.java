// Stand-in, in the Robolectric host, for the media scanner: scanFile calls its listener back with
// each scanned file's Uri, as the device's scanner does once a file is indexed; Robolectric's
// scanner only records the paths. Registered in robolectric.properties.
package com.bramerel.effect.host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(MediaScannerConnection.class)
public class ScanCallbackShadow {

	@Implementation
	protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
			MediaScannerConnection.OnScanCompletedListener callback) {
		if (callback == null) {
			return;
		}
		for (String path : paths) {
			// This callback runs at once on the caller's thread with a file Uri. On a device it
			// runs later on another thread, with a content Uri. mimeTypes is ignored.
			callback.onScanCompleted(path, Uri.fromFile(new File(path)));
		}
	}
}
