/*
 * Defines the fixed set of effects and builds a GPUImage filter for each. FilterType pairs every
 * effect with its thumbnail drawable. FilterList exposes the effects in declaration order, and
 * thumbIds copies the drawables in that same order, so a position chosen in any thumbnail list
 * maps back to its effect. createFilter returns a new filter object on every call, so screens
 * never share one.
 */
package com.bramerel.effect.tools;

import android.content.Context;

import com.bramerel.effect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The effects the screens offer. An instance is a screen's effect source: position i of
 * filterList.filters and of filterList.thumbIds() is the same effect.
 */
public class FilterTools {

	/** Each effect with its thumbnail, the only place where the two are paired. */
	public enum FilterType {
		/**
		 * NONE must stay first: screens start at position 0, and createFilter gives it the plain
		 * filter, as EffectTest checks.
		 */
		NONE(R.drawable.effect_none),
		GRAYSCALE(R.drawable.effect_grayscale),
		SEPIA(R.drawable.effect_sepia),
		INVERT(R.drawable.effect_invert),
		SKETCH(R.drawable.effect_sketch),
		TOON(R.drawable.effect_toon),
		VIGNETTE(R.drawable.effect_vignette),
		EMBOSS(R.drawable.effect_emboss);

		final int thumbId;

		FilterType(int thumbId) {
			this.thumbId = thumbId;
		}
	}

	public static class FilterList {
		/**
		 * The list follows the enum's declaration order; adding or moving a constant changes what
		 * every stored position means.
		 */
		public final List<FilterType> filters = Arrays.asList(FilterType.values());

		public ArrayList<Integer> thumbIds() {
			// A new list on each call, so a caller may change its copy without touching filters.
			ArrayList<Integer> thumbIds = new ArrayList<Integer>();
			for (FilterType filter : filters) {
				thumbIds.add(filter.thumbId);
			}
			return thumbIds;
		}
	}

	public final FilterList filterList = new FilterList();

	public static GPUImageFilter createFilter(Context context, FilterType type) {
		switch (type) {
		case GRAYSCALE:
			return new GPUImageGrayscaleFilter();
		case SEPIA:
			return new GPUImageSepiaToneFilter();
		case INVERT:
			return new GPUImageColorInvertFilter();
		case SKETCH:
			return new GPUImageSketchFilter();
		case TOON:
			return new GPUImageToonFilter();
		case VIGNETTE:
			return new GPUImageVignetteFilter();
		case EMBOSS:
			return new GPUImageEmbossFilter();
		// NONE falls to this default, a plain GPUImageFilter that draws the image unchanged.
		default:
			return new GPUImageFilter();
		}
	}
}
