/*
 * An ImageView whose height is forced to its measured width, so every grid cell is square whatever
 * the picture's shape.
 */
package com.bramerel.effect.mygallary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a grid cell, kept square: as tall as it is wide.
 */
public class GridImageView extends ImageView {

	public GridImageView(Context context) {
		super(context);
	}

	public GridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The width from super.onMeasure stands and the measured height is dropped: a cell 120 px
		// wide is measured 120 by 120.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
