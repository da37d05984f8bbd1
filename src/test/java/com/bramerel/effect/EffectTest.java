/*
 * Checks the effect picker and the effect table. Tapping a thumbnail must return RESULT_OK with
 * its position under "pos" and finish the picker. Every FilterType must build a filter of its own
 * class and have its own thumbnail, and position 0 must build the plain filter.
 */
package com.bramerel.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bramerel.effect.tools.FilterTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {

	@Test
	public void pickerReturnsTheTappedPosition() {
		EffectActivity picker = Robolectric.buildActivity(EffectActivity.class).setup().get();
		RecyclerView grid = picker.findViewById(R.id.recycler);
		// Position 4 has to be laid out already; in three columns it is the middle cell of the
		// second row.
		grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.photo).performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The default of -1 tells a missing extra apart from a real position 0.
		assertEquals(4, shadowOf(picker).getResultIntent().getIntExtra("pos", -1));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void eachEffectHasItsOwnFilterAndThumbnail() {
		FilterTools effects = new FilterTools();
		Set<Class<?>> filters = new HashSet<Class<?>>();
		for (FilterTools.FilterType effect : effects.filterList.filters) {
			filters.add(FilterTools.createFilter(RuntimeEnvironment.getApplication(), effect).getClass());
		}

		// Distinctness is counted through sets: if two effects shared a filter class or a drawable
		// id, the set would be smaller than the list.
		assertEquals(effects.filterList.filters.size(), filters.size());
		assertEquals(effects.filterList.filters.size(), new HashSet<Integer>(effects.filterList.thumbIds()).size());
		// Position 0, NONE, must give exactly GPUImageFilter, not a subclass.
		assertEquals(GPUImageFilter.class, FilterTools.createFilter(RuntimeEnvironment.getApplication(),
				effects.filterList.filters.get(0)).getClass());
	}
}
