/*
 * Shows a finished image and shares it through a chooser, either to one specific installed app or
 * to any app that accepts an image. The image path arrives as the "uri" extra; it is shown in a
 * GPUImageView and kept as imageFile for sharing. Every button sends its click to the single
 * onClick, which switches on the view id. Banner and interstitial ads load in onCreate, and Done
 * shows the interstitial before closing the screen.
 */
package com.bramerel.effect;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ShareImageActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {


	/**
	 * Rebuilt on every click, so extras from an earlier share never carry over.
	 */
	Intent shareIntent;
	private String imagePath;
	private GPUImageView imageView;
	private TextView doneButton;
	private ImageView instagramButton,facebookButton,twitterButton,shareButton;
	/**
	 * Built from the same path as imagePath; its file URI is the shared stream.
	 */
	File imageFile;
	private Toolbar toolbar = null;
	private AdView adView;
	/**
	 * Loaded in onCreate; its listener is set only when Done is pressed.
	 */
	InterstitialAd interstitialAd;
	

	// Check is application instal or not
	private boolean isAppInstalled(String packageName) {
		// getApplicationInfo throws NameNotFoundException for a package that isn't installed, and
		// that exception is what makes the result false.
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getApplicationInfo(packageName, 0);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	// Sharing Image To Multiple Social Media
	@Override
	public void onClick(View v) {
		shareIntent = new Intent(Intent.ACTION_SEND);
		switch (v.getId()) {
		//  On click Event for Instagram
		case R.id.ivInstagram:
			// Each app-specific branch fills in the same image stream, subject and store-page
			// text, then limits the intent to that package with setPackage; if the app is missing,
			// only a toast is shown.
			if (isAppInstalled("com.instagram.android")) {

				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(imageFile));
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				shareIntent.setPackage("com.instagram.android");

				// The text names this app's store page, built from its own package name.
				shareIntent.putExtra(
						Intent.EXTRA_TEXT,
						"\nhttps://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName()
								+ "\n\n");
				// Wrapped in a chooser, so the user still confirms even when a single package is
				// targeted.
				startActivity(Intent
						.createChooser(shareIntent, "Share image using"));
			} else {
				Toast.makeText(ShareImageActivity.this,
						"Instagram App is not installed on your phone",
						Toast.LENGTH_SHORT).show();
			}
			break;
		//  On click Event for facebook	
		case R.id.ivFacebook:
			if (isAppInstalled("com.facebook.katana")) {
				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(imageFile));

				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				shareIntent.setPackage("com.facebook.katana");

				shareIntent.putExtra(
						Intent.EXTRA_TEXT,
						"\nhttps://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName()
								+ "\n\n");

				startActivity(Intent
						.createChooser(shareIntent, "Share image using"));
			} else {
				Toast.makeText(ShareImageActivity.this,
						"Facebook App is not installed on your phone",
						Toast.LENGTH_SHORT).show();
			}
			break;
		//  On click Event for Twitter	
		case R.id.ivTwitter:
			if (isAppInstalled("com.twitter.android")) {
				shareIntent.setType("image/jpg");
				shareIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(imageFile));

				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				shareIntent.setPackage("com.twitter.android");

				shareIntent.putExtra(
						Intent.EXTRA_TEXT,
						"\nhttps://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName()
								+ "\n\n");
				startActivity(Intent
						.createChooser(shareIntent, "Share image using"));
			} else {
				Toast.makeText(ShareImageActivity.this,
						"Twitter App is not installed on your phone",
						Toast.LENGTH_SHORT).show();
			}
			break;
		//  On click Event for  SHare Some Other Application	
		case R.id.ivShare:
			// Same extras as the app branches but without setPackage, so the chooser lists every
			// app that accepts the image.
			shareIntent.setType("image/jpg");
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			shareIntent.putExtra(
					Intent.EXTRA_TEXT,
					"\nhttps://play.google.com/store/apps/details?id="
							+ getApplicationContext().getPackageName() + "\n\n");
			startActivity(Intent.createChooser(shareIntent, "Share image using"));
			break;
			
		// Done: show the interstitial if it is loaded, otherwise close the screen
		case R.id.tvDone:
			
			// The listener is set before the check so ShareAdCallback finishes this screen when
			// its onAdClosed() fires. If no ad is ready, the screen closes at once.
			interstitialAd.setAdListener(new ShareAdCallback(this));

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				finish();
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		
		this.adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.add_init_id));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(interstitialRequest);

		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry the path under "uri"; both the displayed image and the
		// shared file come from it.
		imagePath = bundle.getString("uri");
		
		this.toolbar = findViewById(R.id.include_toolbar);
		
		if (this.toolbar != null)  {
			this.toolbar.setTitle("");
			setSupportActionBar(toolbar);
		}

		imageView = findViewById(R.id.gpuimage);
		// Displayed straight from the file path.
		imageView.setImage(new File(imagePath));
		doneButton = findViewById(R.id.tvDone);
		instagramButton = findViewById(R.id.ivInstagram);
		facebookButton = findViewById(R.id.ivFacebook);
		twitterButton = findViewById(R.id.ivTwitter);
		shareButton = findViewById(R.id.ivShare);

		// All five buttons share this activity's onClick, which tells them apart by view id.
		doneButton.setOnClickListener(this);
		instagramButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		imageFile = new File(imagePath);
		shareIntent = new Intent(Intent.ACTION_SEND);

	}
	
	@Override
	protected void onDestroy() {
		// The banner is released before the superclass teardown; pause and resume below use the
		// same null check.
		if (this.adView != null) {
			this.adView.destroy();
		}
		
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}

		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}
}
