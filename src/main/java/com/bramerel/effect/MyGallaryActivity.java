/*
 * Shows device images from the media store in a three-column grid, with banner and interstitial
 * ads, and opens the camera from the toolbar. onCreate sets up the ads and toolbar buttons and
 * then asks for camera and storage permissions. On a grant, loadImages queries the media store,
 * keeps the rows whose file exists and builds the grid. The photos list is shared with the adapter
 * and the click listeners, and two counters toggle each sort between sorted and reversed.
 */
package com.bramerel.effect;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.effect.mygallary.GalleryImage;
import com.bramerel.effect.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyGallaryActivity extends android.support.v7.app.AppCompatActivity {
	/**
	 * Shared with GalleryAdapter and the click listeners; it is set in loadImages and is null
	 * until then.
	 */
	ArrayList<GalleryImage> photos;
	private RecyclerView recyclerView;
	private GalleryAdapter adapter;
	ImageView menuButton;
	/**
	 * Counts consecutive Time sorts; its parity picks sort or reverse, and a Location sort resets
	 * it.
	 */
	int timeSortCount = 0;
	int locationSortCount = 0;
	private Toolbar toolbar = null;
	/**
	 * Shared interstitial; each click listener sets its own AdListener on it before showing it.
	 */
	InterstitialAd interstitialAd;
	
	private AdView adView;
	
	/**
	 * Created in onCreate; it receives the permission results forwarded from
	 * onRequestPermissionsResult.
	 */
	PermissionHelper permissionHelper;
	
	/**
	 * The camera opens only after all three permissions are granted, through
	 * OpenCameraPermissionCallback.
	 */
	final void requestPermissionsAndOpenCamera() {
		permissionHelper.requestPermissions(
				new String[]{ 
						Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				}, 
				new OpenCameraPermissionCallback(this)
				);
	}
	
	/**
	 * Toggle: the first call sorts with TimeComparator, the next reverses that order, and so
	 * on.
	 */
	final void sortByTime() {
		// Resetting the other counter makes the next Location choice sort rather than reverse.
		locationSortCount = 0;
		// Counts 0, 1 and 2 give sort, reverse and sort: an even count sorts afresh, and an odd
		// count flips the current order.
		if (timeSortCount % 2 == 0) {
			Collections.sort(photos, new TimeComparator());
		} else {
			Collections.reverse(photos);
		}
		timeSortCount++;
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Mirrors sortByTime with LocationComparator, resetting the time counter instead.
	 */
	final void sortByLocation() {
		timeSortCount = 0;
		if (locationSortCount % 2 == 0) {
			Collections.sort(photos, new LocationComparator(this));
		} else {
			Collections.reverse(photos);
		}
		locationSortCount++;
		adapter.notifyDataSetChanged();
	}
	
	private void setupRecyclerView() {
		recyclerView = findViewById(R.id.recycler);

		// Three columns per row.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));  
		adapter = new GalleryAdapter(this);
		  
		recyclerView.setAdapter(adapter);
		// Two calls sort and then reverse, leaving timeSortCount at 2. The grid starts newest first,
		// and the next Time choice sorts oldest first again.
		sortByTime();
		sortByTime();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Rebuilds photos from a fresh media store query and rebuilds the grid each time it runs.
	 */
	final void loadImages() {

		photos = new ArrayList<GalleryImage>();
		photos.clear();
		
		// Rows arrive ordered by media title; the sort in setupRecyclerView then reorders them.
		String orderBy = MediaStore.Images.Media.TITLE;
		String[] projection = new String[] {
				MediaStore.Images.Media.LATITUDE,
				MediaStore.Images.Media.LONGITUDE,
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.TITLE,
				MediaStore.Images.Media.MIME_TYPE,
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.DATE_TAKEN};
		Cursor mCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection, null, null, orderBy);
		// A null cursor skips both the loop and the grid setup, so photos stays an empty list and
		// no adapter is created.
		if (mCursor != null) {
			for (int i = 0; i < mCursor.getCount(); i++) {
				// Each row has its own try, so a row that throws is printed and skipped while the
				// rest still load.
				try {
					mCursor.moveToPosition(i);
					GalleryImage galleryImage = new GalleryImage();
					// The title is the cursor position as text.
					galleryImage.setTitle(""+i);
					galleryImage.setId(mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media._ID)));
					galleryImage.setDataPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
					galleryImage.setMimeType(mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
					galleryImage.setPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
					galleryImage.setDateTaken(mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)));
					galleryImage.setLatitude(mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE)));
					galleryImage.setLongitude(mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE)));

					File image = new File(galleryImage.getPath());

					// Only entries whose file is present on disk are kept, since the grid loads
					// images by file path.
					if(image.exists()){
						photos.add(galleryImage);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Closed before the grid is built, once every row's values have been copied out.
			mCursor.close();
			setupRecyclerView();
		} 
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_gallary);
		
		// Loading starts here so that an ad may be ready by the first click.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.add_init_id));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(interstitialRequest);

		adView = findViewById(R.id.adView);
		AdRequest adBannerRequest = new AdRequest.Builder().build();
		adView.loadAd(adBannerRequest);
		
		// Created before the toolbar listeners, which reach the helper through this field.
		permissionHelper = new PermissionHelper(this);
		this.toolbar = findViewById(R.id.include_toolbar);
		
		if (this.toolbar != null)  {
			this.toolbar.setTitle("");
			setSupportActionBar(this.toolbar);

			menuButton = this.toolbar.findViewById(R.id.menu);
			ImageView cameraButton = this.toolbar.findViewById(R.id.CameraGallary);

			cameraButton.setPadding(5, 5, 0, 5);
			cameraButton.setVisibility(View.VISIBLE);
			this.toolbar.findViewById(R.id.menu).setVisibility(View.VISIBLE);

			cameraButton.setOnClickListener(new GalleryButtonClickListener(this));

			menuButton.setOnClickListener(new MenuButtonClickListener(this));
		}
		
		// Requested last; the grid is filled only when LoadImagesPermissionCallback sees a grant.
		permissionHelper.requestPermissions(
				new String[]{ 
						Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				}, 
				new LoadImagesPermissionCallback(this)
				);
		
	}

	
	@Override
	protected void onDestroy() {
		// The banner is destroyed before the superclass teardown.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Time and Location run the same toggle as sortByTime and sortByLocation; other items go
		// to the superclass.
		switch (item.getItemId()) {
		case R.id.Time : {
			locationSortCount = 0;
			if (timeSortCount % 2 == 0) {
				Collections.sort(photos,new TimeComparator());
			} else {
				Collections.reverse(photos); 
			} 
			timeSortCount++;
			adapter.notifyDataSetChanged();
		}
		break;

		case R.id.Location : {
			timeSortCount=0;
			if (locationSortCount % 2 == 0) {
				Collections.sort(photos,new LocationComparator(this));
			} else {
				Collections.reverse(photos);
			}
			locationSortCount++;
			adapter.notifyDataSetChanged();
		}
		break;
		default:
			return super.onOptionsItemSelected(item);
		}

		// True marks Time and Location as handled.
		return true;
	}
	
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwards the results so the helper can call the callback that was given to
		// requestPermissions.
		if (permissionHelper != null) {
			permissionHelper.onRequestPermissionsResult(requestCode,
				permissions,
				grantResults);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
