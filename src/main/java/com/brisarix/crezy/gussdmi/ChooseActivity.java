/*
 * Lists riddle levels in a grid, numbering unlocked ones and masking the rest, and hands taps to
 * ChooseItemClickListener. The unlocked count comes from the "cdm_index" preference, which
 * GameNextListener raises, so onResume rebuilds the list and refreshes the adapter to show
 * progress made since.
 */
package com.brisarix.crezy.gussdmi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseActivity extends Activity {

	private GridView gridView;

	private SimpleAdapter adapter = null;

	private ArrayList levels = new ArrayList();

	private SharedPreferences prefs;

	int unlockedLevels;

	// Unlocked levels show their number, locked ones show "?"
	private void loadLevels() {
		// Cleared first because onResume calls this again and would otherwise append a second full
		// set of items.
		levels.clear();
		prefs = getSharedPreferences("fkcdm_info", MODE_PRIVATE);
		unlockedLevels = prefs.getInt("cdm_index", 1);
		for (int i = 1; i < unlockedLevels + 1; i++) {
			HashMap map = new HashMap();
			map.put("NAME", i + "");
			levels.add(map);
		}
		// Fills up to item 110: with a stored value of 3, items 1 to 3 show their numbers and 4 to
		// 110 show ?.
		for (int j = unlockedLevels + 1; j < 111; j++) {
			HashMap map = new HashMap();
			map.put("NAME", "?");
			levels.add(map);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.level_select);
		this.gridView = (GridView) findViewById(R.id.gridview);

		this.adapter = new SimpleAdapter(this, levels, R.layout.level_item,
				new String[] { "NAME" }, new int[] { R.id.text });

		loadLevels();

		this.gridView.setAdapter(this.adapter);

		this.gridView
				.setOnItemClickListener(new ChooseItemClickListener(this));
	}

	@Override
	protected void onResume() {
		loadLevels();
		adapter.notifyDataSetChanged();
		super.onResume();
	}

}
