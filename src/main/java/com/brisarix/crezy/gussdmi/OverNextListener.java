/*
 * Opens ChooseActivity from the completion screen; the completion screen stays on the back stack
 * because it is not finished.
 */
package com.brisarix.crezy.gussdmi;

import android.content.Intent;
import android.view.View;

final class OverNextListener implements View.OnClickListener{

	final OverActivity activity;

	OverNextListener(OverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, ChooseActivity.class);
		activity.startActivity(intent);
	}
}
