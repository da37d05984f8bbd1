/*
 * Orders gallery images by latitude as text, ignoring case.
 */
package com.bramerel.effect;

import com.bramerel.effect.mygallary.GalleryImage;

import java.util.Comparator;

public class LocationComparator implements Comparator<GalleryImage>{

	final MyGallaryActivity activity;
	
	public LocationComparator(MyGallaryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int compare(GalleryImage image1, GalleryImage image2) {
		
		String latitude1 = ""+image1.getLatitude();
		// The comparison runs character by character, so "10.5" orders before "9.1".
		String latitude2 = ""+image2.getLatitude();
 
		 //ascending order
		return latitude1.compareToIgnoreCase(latitude2);
	}
}
