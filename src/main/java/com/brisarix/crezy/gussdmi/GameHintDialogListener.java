/*
 * OK button of GameHintListener's low-points alert; it opens the offers screen on the game
 * activity so the player can earn points.
 */
package com.brisarix.crezy.gussdmi;

import android.content.DialogInterface;

import com.baidu.mobads.appoffers.OffersManager;

final class GameHintDialogListener implements DialogInterface.OnClickListener {
	final GameHintListener listener;

	GameHintDialogListener(GameHintListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		OffersManager.showOffers(listener.activity);
	}

}
