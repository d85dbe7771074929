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
		// Tag must be an Integer; -1 marks an empty slot.
		int index = ((Integer) view.getTag()).intValue();
		if (index >= 0) {
			((Button) activity.letterButtons.get(index))
					.setVisibility(View.VISIBLE);
			((Button) view).setTag(Integer.valueOf(-1));
			((Button) view).setText("");
			activity.updateAfterRemoveLetter();
		}
	}
}
