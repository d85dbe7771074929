package com.brisarix.crezy.gussdmi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.baidu.mobads.appoffers.OffersManager;

import java.util.Random;

final class GameHintListener implements View.OnClickListener {
	final GameActivity activity;

	GameHintListener(GameActivity activity) {
		this.activity = activity;
	}

	// Costs 5 points: hides a random letter button unless it belongs to the answer
	@Override
	public final void onClick(View view) {
		// Local check first; subPoints then decides whether the spend happens.
		if (activity.points >= 5.0F) {
			if (OffersManager.subPoints(activity, 5)) {
				Random rand = new Random();
				// nextInt needs a non-empty letterButtons list.
				int rnd = rand.nextInt(activity.letterButtons.size());
				Button removeButton = (Button) activity.letterButtons
						.get(rnd);
				// Substring test against the answer. If the pick belongs to the answer nothing is
				// hidden, yet the 5 points are already deducted.
				if (!activity.answers[activity.levelIndex].contains(removeButton
						.getText().toString().trim())) {
					// Removed from the list so later hints cannot pick it again.
					activity.letterButtons.remove(removeButton);
					removeButton.setVisibility(View.GONE);
				}
			}
		} else {
			new AlertDialog.Builder(activity)
					.setTitle("温馨提示")
					.setMessage(
							"当前金币为："
									+ activity.points
									+ "(没有网络时无法获取当前积分)，马上免费获取吧！")
					.setPositiveButton("确定", new GameHintDialogListener(this))
					.create().show();
		}
	}
}
