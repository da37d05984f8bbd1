/*
 * Shows one picture, read from the file path in the "uri" extra, in a HeaderView that draws it
 * through the current filter, with a horizontal strip of effects below. An interstitial ad starts
 * loading; GalleryAdListener is registered before any show so the ad's callbacks reach this
 * screen. When no ad is ready, showGrid runs at once. Choosing an effect, in the strip or through
 * the picker's result, goes through switchFilterTo, which sets the filter on the header.
 */
package com.bramerel.effect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bramerel.effect.tools.FilterTools;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The picture screen: the picture at "uri" through the current filter, with a strip of effects.
 */
public class GalleryActivity extends AppCompatActivity {
	InterstitialAd interstitialAd;
	final FilterTools effectSource = new FilterTools();
	ArrayList<Integer> thumbIds;
	/**
	 * Starts at 0, the NONE effect, and is set from the picker's "pos" result; it indexes both
	 * thumbIds and effectSource.filterList.filters.
	 */
	int selectedThumb = 0;
	int clickCount = 0;
	HeaderView headerView;
	private RecyclerView thumbStrip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.add_init_id));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(interstitialRequest);

		thumbIds = effectSource.filterList.thumbIds();
		headerView = findViewById(R.id.headerView);
		// The extra is a plain file path, not a content URI: MyGallaryActivity puts the picture's
		// path there, as GalleryGridTest checks.
		headerView.setImage(new File(getIntent().getStringExtra("uri")));
		thumbStrip = findViewById(R.id.thumbs);
		findViewById(R.id.cameraButton).setOnClickListener(new GalleryCameraButtonListener(this));
		findViewById(R.id.effectButton).setOnClickListener(new GalleryEffectButtonListener(this));

		// The ad only began loading a few lines above, so the strip is shown here unless the ad is
		// already loaded.
		interstitialAd.setAdListener(new GalleryAdListener(this));
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			showGrid();
		}
	}

	final void showGrid() {
		// The layout manager and adapter are attached before the strip is made visible, so it
		// never appears without items.
		thumbStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		thumbStrip.setAdapter(new GalleryThumbAdapter(this));
		thumbStrip.setVisibility(View.VISIBLE);
	}

	final void switchFilterTo(GPUImageFilter filter) {
		headerView.setFilter(filter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			selectedThumb = data.getIntExtra("pos", 0);
			thumbStrip.getAdapter().notifyDataSetChanged();
			// Index 0 gives the plain filter and the picture unchanged. After setting the filter,
			// refresh asks for a new frame so the header redraws with it.
			switchFilterTo(FilterTools.createFilter(this, effectSource.filterList.filters.get(selectedThumb)));
			headerView.refresh();
		}
	}
}
