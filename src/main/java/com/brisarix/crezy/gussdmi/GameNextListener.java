/*
 * Advances to the following riddle, or, after the last one, opens OverActivity and closes the game
 * screen.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class GameNextListener implements View.OnClickListener {

	final GameActivity activity;

	GameNextListener(GameActivity activity) {
		this.activity = activity;
	}

	// Moves to the next riddle and stores it as unlocked if it is new
	@Override
	public final void onClick(View view) {
		if (activity.levelIndex == activity.categories.length - 1) {
			Intent intent = new Intent();
			intent.setClass(activity, OverActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			activity.explanationLayout.setVisibility(View.GONE);
			activity.levelIndex += 1;
			// The stored value is the count of unlocked levels, so minus one it is the highest
			// unlocked 0-based index; moving from index 2 to 3 with a stored 3 writes 4.
			int unlockedLevels = activity.preferences.getInt(
					"cdm_index", 1) - 1;
			if (activity.levelIndex > unlockedLevels) {
				activity.preferences
						.edit()
						.putInt("cdm_index", activity.levelIndex + 1)
						.commit();
			}
			activity.showLevel();
			activity.setupAnswerSlots();
			activity.setupLetterButtons();
		}
	}
}
