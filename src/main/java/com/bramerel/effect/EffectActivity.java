/*
 * Lists every effect as a three-column grid of thumbnails. A tap ends the picker with RESULT_OK
 * and the tapped position under "pos", as EffectTest checks for position 4.
 */
package com.bramerel.effect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bramerel.effect.tools.FilterTools;

import java.util.ArrayList;

/**
 * The effect picker: a grid of effect thumbnails. A tap returns its position as "pos".
 */
public class EffectActivity extends AppCompatActivity {
	ArrayList<Integer> thumbIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_effect);

		// A fresh FilterTools gives the same order as the callers' own lists, since all of them
		// come from FilterType.values(). A returned position therefore means the same effect to
		// them.
		thumbIds = new FilterTools().filterList.thumbIds();
		RecyclerView recyclerView = findViewById(R.id.recycler);
		// With three columns, position 4 sits in the second row, second column.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerView.setAdapter(new EffectThumbAdapter(this));
	}
}
