/*
 * A GPUImageView that the picture screen fills with a file and a filter. refresh only asks GL to
 * render again; it neither reloads the picture nor changes the filter.
 */
package com.bramerel.effect;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The picture at the head of the picture screen, drawn through the current filter.
 */
public class HeaderView extends GPUImageView {

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Redraws the picture with the filter it holds now. */
	public void refresh() {
		requestRender();
	}
}
