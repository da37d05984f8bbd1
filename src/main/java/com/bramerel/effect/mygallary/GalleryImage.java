/*
 * A plain holder filled from one MediaStore row through its setters. The gallery reads path to
 * open a picture, dateTaken to sort by time and latitude to sort by location; GalleryGridTest
 * orders location from lowest to highest latitude.
 */
package com.bramerel.effect.mygallary;

/**
 * One picture of the device's MediaStore, as the gallery grid lists it.
 */
public class GalleryImage {
	private String title;
	private int id;
	private String dataPath;
	private String mimeType;
	private String path;
	/**
	 * Compared by TimeComparator: a larger value is a later picture.
	 */
	private long dateTaken;
	/**
	 * Kept as the row's text, such as "9.5" or "-3.5".
	 */
	private String latitude;
	private String longitude;
	/**
	 * No setter is shown, so this field keeps its default of false.
	 */
	private boolean selected;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDataPath(String dataPath) {
		this.dataPath = dataPath;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public long getDateTaken() {
		return dateTaken;
	}

	public void setDateTaken(long dateTaken) {
		this.dateTaken = dateTaken;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public boolean isSelected() {
		return selected;
	}
}
