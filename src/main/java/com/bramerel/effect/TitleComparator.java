/*
 * Orders gallery images by title text, ignoring case.
 */
package com.bramerel.effect;

import com.bramerel.effect.mygallary.GalleryImage;

import java.util.Comparator;

public class TitleComparator implements Comparator<GalleryImage>
{
	final MyGallaryActivity activity;
	
	public TitleComparator(MyGallaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(GalleryImage image1, GalleryImage image2) 
	{
		// loadImages sets each title to its cursor position as text, so the order is textual, with
		// "10" before "9".
		String name1 = ""+image1.getTitle();
		String name2 = ""+image2.getTitle();
		 
		 //ascending order
		return name1.compareToIgnoreCase(name2);
	}
}
