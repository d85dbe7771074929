/*
 * Handles taps on letter tiles, working with GameActivity's answer slots and its update after each
 * input.
 */
package com.brisarix.crezy.gussdmi;

import android.view.View;
import android.widget.Button;

final class GameSlotListener implements View.OnClickListener {

	final GameActivity activity;

	GameSlotListener(GameActivity activity) {
		this.activity = activity;
	}

	// Puts the clicked letter into the first empty answer slot
	@Override
	public final void onClick(View view) {
		// The tile's tag holds its index; it is copied into the slot so that
		// GameTileReturnListener can show the tile again.
		int index = ((Integer) view.getTag()).intValue();
		int emptyIndex = activity.findFirstEmptySlot();
		// Below zero means no free slot was found, and the tap does nothing.
		if (emptyIndex >= 0) {
			((Button) activity.answerSlots.get(emptyIndex))
					.setTag(Integer.valueOf(index));
			((Button) activity.answerSlots.get(emptyIndex))
					.setText(((Button) view).getText());
			view.setVisibility(View.GONE);
			activity.updateAfterInputLetter();
		}
	}
}
