/*
 * Opens SmActivity, the screen showing the point balance and a button to earn more, from the start
 * menu.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class MainSmListener implements View.OnClickListener{

	final MainActivity activity;

	MainSmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, SmActivity.class);
		activity.startActivity(intent);
	}
}
