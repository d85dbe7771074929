/*
 * Called by the ad SDK's exit dialog; it finishes the start menu and then kills the app's own
 * process.
 */
package com.brisarix.crezy.gussdmi;

import com.elm.ExitListener;

final class MainExitListener implements ExitListener{

	final MainActivity activity;

	MainExitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onExit() {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
