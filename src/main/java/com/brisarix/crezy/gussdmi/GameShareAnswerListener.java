/*
 * Shares the current riddle's clue, with its category in parentheses, as plain text through the
 * system share chooser, leaving the answer out.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class GameShareAnswerListener implements View.OnClickListener {

	final GameActivity activity;

	GameShareAnswerListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String shareTitle = "疯狂猜灯谜";
		// Both arrays are indexed by levelIndex, so they must be as long as the riddle list.
		String shareQuestion = activity.clues[activity.levelIndex] + "（"
				+ activity.categories[activity.levelIndex] + "）";
		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/plain"); 
		it.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
		it.putExtra(Intent.EXTRA_TEXT, shareQuestion);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		activity.startActivity(Intent.createChooser(it, "分享"));
	}
}
