/*
 * Opens ChooseActivity from the start menu's choose button, stacking it above the menu so Back
 * returns there.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class MainChooseListener implements View.OnClickListener{

	final MainActivity activity;

	MainChooseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, ChooseActivity.class);
		activity.startActivity(intent);
	}
}
