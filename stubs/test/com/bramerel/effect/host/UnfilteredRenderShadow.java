// Stand-in, in the Robolectric host, for GPUImage's off-screen render of a bitmap through its filter:
// the host has no GPU, so the bitmap comes back as it is. Registered in robolectric.properties.
package com.bramerel.effect.host;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;

@Implements(GPUImage.class)
public class UnfilteredRenderShadow {

	@Implementation
	protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		// The same instance is returned, whereas GPUImage renders into a new bitmap.
		return bitmap;
	}
}
