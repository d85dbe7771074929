/*
 * Reveals the current riddle's answer and explanation, or, when the cached balance is too low,
 * offers a way to earn more through GameRevealDialogListener.
 */
package com.brisarix.crezy.gussdmi;

import android.app.AlertDialog;
import android.view.View;

import com.baidu.mobads.appoffers.OffersManager;

final class GameRevealListener implements View.OnClickListener {
	final GameActivity activity;

	GameRevealListener(GameActivity activity) {
		this.activity = activity;
	}

	// Costs 20 points: shows the answer and its explanation
	@Override
	public final void onClick(View view) {
		if (activity.points >= 20.0F) {
			// The cached balance is only a first check; nothing is shown unless the SDK accepts
			// the deduction.
			if (OffersManager.subPoints(activity, 20)) {
				activity.explanationLayout.setVisibility(View.VISIBLE);
				activity.explanationTitleView
						.setText("谜底：" + activity.answers[activity.levelIndex]);
				// Two full-width spaces indent the explanation like a Chinese paragraph.
				activity.explanationContentView
						.setText("　　"+activity.explanations[activity.levelIndex]);
			}
		} else {
			new AlertDialog.Builder(activity)
					.setTitle("温馨提示")
					.setMessage(
							"当前金币为："
									+ activity.points
									+ "(没有网络时无法获取当前积分)，马上免费获取吧！")
					.setPositiveButton("确定", new GameRevealDialogListener(this))
					.create().show();
		}
	}
}
