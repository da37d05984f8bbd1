/*
 * Drives MyGallaryActivity against a MediaStore provider that answers every query with the test's
 * own MatrixCursor. Three rows point at small JPEGs in the cache folder and one at a path that
 * doesn't exist, with latitudes and dates chosen so time order and location order differ. The
 * tests check which pictures are listed and in what order, the Time and Location menu choices, and
 * the screens that taps open.
 */
package com.bramerel.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;

import com.bramerel.effect.mygallary.GalleryImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryGridTest {
	/**
	 * This column order matches the values of each addRow call below.
	 */
	private static final String[] COLUMNS = { MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.LONGITUDE,
			MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE,
			MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_TAKEN };
	/**
	 * Static so the provider, which Robolectric creates, can reach the current test's cursor;
	 * setUp makes a fresh one for each test.
	 */
	private static MatrixCursor rows;

	/** The device's MediaStore, answering with the test's rows. */
	public static class MediaProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Ignores projection, selection and order: the activity gets all four rows as given,
			// so any order it shows is its own sorting.
			return rows;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private File north;
	private File south;
	private File equator;

	@Before
	public void setUp() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		north = Host.picture("north.jpg");
		south = Host.picture("south.jpg");
		equator = Host.picture("equator.jpg");
		rows = new MatrixCursor(COLUMNS);
		// Dates taken: equator 1, north 2, south 3, missing 4. Latitudes: south -3.5, equator 0.5,
		// missing 5.0, north 9.5.
		rows.addRow(new Object[] { "9.5", "1", 1, north.getPath(), "n", "image/jpeg", 2L });
		rows.addRow(new Object[] { "-3.5", "1", 2, south.getPath(), "s", "image/jpeg", 3L });
		// This row's file doesn't exist, so it must not reach the grid.
		rows.addRow(new Object[] { "5.0", "1", 3, "/gone/missing.jpg", "m", "image/jpeg", 4L });
		rows.addRow(new Object[] { "0.5", "1", 4, equator.getPath(), "e", "image/jpeg", 1L });
	}

	private static MyGallaryActivity galleryAllowed() {
		MyGallaryActivity gallery = Robolectric.buildActivity(MyGallaryActivity.class).setup().get();
		Host.answerPermissions(gallery, true);
		Host.idle();
		return gallery;
	}

	private static List<String> paths(MyGallaryActivity gallery) {
		List<String> paths = new ArrayList<String>();
		for (GalleryImage image : gallery.photos) {
			paths.add(image.getPath());
		}
		return paths;
	}

	private static void choose(MyGallaryActivity gallery, int itemId) {
		PopupMenu popup = new PopupMenu(gallery, gallery.menuButton);
		popup.getMenuInflater().inflate(R.menu.filter_menu, popup.getMenu());
		// Calls the menu listener directly with a real item from filter_menu, without showing the
		// popup.
		new FilterMenuItemListener(new MenuButtonClickListener(gallery)).onMenuItemClick(popup.getMenu().findItem(itemId));
	}

	@Test
	public void gridListsOnlyPicturesWhoseFileExists() {
		MyGallaryActivity gallery = galleryAllowed();
		RecyclerView grid = gallery.findViewById(R.id.recycler);

		// The setup sorts by date taken, then reverses: the newest first.
		assertEquals(Arrays.asList(south.getPath(), north.getPath(), equator.getPath()), paths(gallery));
		// The adapter counts the same three pictures, so the missing file is dropped from the list
		// itself, not just hidden.
		assertEquals(3, grid.getAdapter().getItemCount());
		// The activity must close the cursor after reading it.
		assertTrue(rows.isClosed());
	}

	@Test
	public void timeAndLocationSortThenReverse() {
		MyGallaryActivity gallery = galleryAllowed();

		// Time sorts oldest first: equator 1, north 2, south 3. Choosing it again gives south,
		// north, equator.
		choose(gallery, R.id.Time);
		assertEquals(Arrays.asList(equator.getPath(), north.getPath(), south.getPath()), paths(gallery));
		choose(gallery, R.id.Time);
		assertEquals(Arrays.asList(south.getPath(), north.getPath(), equator.getPath()), paths(gallery));
		// Location sorts by latitude: south -3.5, equator 0.5, north 9.5. Choosing it again
		// reverses that order.
		choose(gallery, R.id.Location);
		assertEquals(Arrays.asList(south.getPath(), equator.getPath(), north.getPath()), paths(gallery));
		choose(gallery, R.id.Location);
		assertEquals(Arrays.asList(north.getPath(), equator.getPath(), south.getPath()), paths(gallery));
	}

	@Test
	public void tapOnACellOpensThePictureScreenWithItsPath() {
		MyGallaryActivity gallery = galleryAllowed();
		RecyclerView grid = gallery.findViewById(R.id.recycler);
		// Position 1 in newest-first order is north, so north's path must be the extra.
		grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.photo).performClick();

		Intent opened = shadowOf(gallery).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(north.getPath(), opened.getStringExtra("uri"));
	}

	@Test
	public void cameraButtonOpensTheCameraScreen() {
		MyGallaryActivity gallery = galleryAllowed();
		gallery.findViewById(R.id.CameraGallary).performClick();

		// startedScreens drains the queue, so this also proves no other screen was started.
		assertEquals(Arrays.asList(CameraActivity.class.getName()), Host.startedScreens(gallery));
	}
}
