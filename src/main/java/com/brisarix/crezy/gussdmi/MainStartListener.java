/*
 * Starts GameActivity from the menu, marking the source as "main" and, unlike
 * ChooseItemClickListener, passing no level number.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class MainStartListener implements View.OnClickListener{

	final MainActivity activity;

	MainStartListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("CDM_FROM", "main");
		intent.setClass(activity, GameActivity.class);
		activity.startActivity(intent);
	}
}
