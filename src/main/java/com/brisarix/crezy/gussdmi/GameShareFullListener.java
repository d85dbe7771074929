/*
 * Shares the whole current riddle as plain text through the system chooser: clue, category, answer
 * and explanation.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class GameShareFullListener implements View.OnClickListener {

	final GameActivity activity;

	GameShareFullListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String shareTitle = "疯狂猜灯谜";
		// Each part goes on its own line, with the category in parentheses and the answer and
		// explanation each led by its label.
		String shareAnswer = activity.clues[activity.levelIndex] + "\n（"
				+ activity.categories[activity.levelIndex] + "）\n谜底："
				+ activity.answers[activity.levelIndex] + "\n解析："
				+ activity.explanations[activity.levelIndex];
		Intent it = new Intent(Intent.ACTION_SEND); 
		it.setType("text/plain");
		it.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
		it.putExtra(Intent.EXTRA_TEXT, shareAnswer);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		activity.startActivity(Intent.createChooser(it, "分享"));
	}
}
