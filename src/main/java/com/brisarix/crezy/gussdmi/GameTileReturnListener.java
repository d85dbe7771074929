package com.brisarix.crezy.gussdmi;

import android.view.View;
import android.widget.Button;

final class GameTileReturnListener implements View.OnClickListener {

	final GameActivity activity;

	GameTileReturnListener(GameActivity activity) {
		this.activity = activity;
	}

	// Clears a filled answer slot and shows its letter button again
	@Override
	public final void onClick(View view) {
		// Tag must be an Integer; -1 marks an empty slot. It is the tile's first index, so the tile is
		// found in tileLayout, as hints remove tiles from letterButtons and shift its positions.
		int index = ((Integer) view.getTag()).intValue();
		if (index >= 0) {
			activity.tileLayout.getChildAt(index)
					.setVisibility(View.VISIBLE);
			view.setTag(Integer.valueOf(-1));
			((Button) view).setText("");
			activity.updateAfterRemoveLetter();
		}
	}
}
