/*
 * Receives point changes from the offers SDK, stores the new total in the game activity and shows
 * it in the gold counter.
 */
package com.brisarix.crezy.gussdmi;

import com.baidu.mobads.appoffers.PointsChangeListener;

final class GamePointsListener implements PointsChangeListener {

	final GameActivity activity;

	GamePointsListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPointsChanged(int newPoints) {
		activity.points = newPoints;
		activity.goldView.setText("" + activity.points);
	}
}
