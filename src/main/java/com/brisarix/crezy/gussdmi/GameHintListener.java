package com.brisarix.crezy.gussdmi;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.baidu.mobads.appoffers.OffersManager;

import java.util.ArrayList;
import java.util.Random;

final class GameHintListener implements View.OnClickListener {
	final GameActivity activity;

	GameHintListener(GameActivity activity) {
		this.activity = activity;
	}

	// Costs 5 points: hides a random shown letter button outside the answer; spends nothing if none
	@Override
	public final void onClick(View view) {
		// Local check first; subPoints then decides whether the spend happens.
		if (activity.points >= 5.0F) {
			// Substring test against the answer; tiles already put into a slot are not shown.
			ArrayList hideable = new ArrayList();
			for (Object tile : activity.letterButtons) {
				if (((Button) tile).getVisibility() == View.VISIBLE
						&& !activity.answers[activity.levelIndex].contains(((Button) tile)
								.getText().toString().trim())) {
					hideable.add(tile);
				}
			}
			if (!hideable.isEmpty() && OffersManager.subPoints(activity, 5)) {
				Button removeButton = (Button) hideable.get(new Random().nextInt(hideable.size()));
				// Removed from the list so later hints cannot pick it again.
				activity.letterButtons.remove(removeButton);
				removeButton.setVisibility(View.GONE);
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
