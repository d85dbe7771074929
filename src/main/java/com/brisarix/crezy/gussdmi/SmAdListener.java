/*
 * Opens the offers screen from the points screen, where the player can earn more points.
 */
package com.brisarix.crezy.gussdmi;

import android.view.View;

import com.baidu.mobads.appoffers.OffersManager;

final class SmAdListener implements View.OnClickListener{

	final SmActivity activity;

	SmAdListener(SmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		OffersManager.showOffers(activity);
	}
}
