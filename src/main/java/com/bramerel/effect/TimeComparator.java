/*
 * Orders gallery pictures by date taken, oldest first. Long.compare avoids the overflow that
 * casting the difference of two longs to int could give.
 */
package com.bramerel.effect;

import com.bramerel.effect.mygallary.GalleryImage;

import java.util.Comparator;

public class TimeComparator implements Comparator<GalleryImage> {

	@Override
	public int compare(GalleryImage image1, GalleryImage image2) {
		// ascending order: the oldest picture first
		return Long.compare(image1.getDateTaken(), image2.getDateTaken());
	}
}
