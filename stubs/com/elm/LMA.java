/*
 * Stand-in for the LMA ad SDK, an ad service that is not rebuilt here: it shows no ads, and
 * showAD2, the exit ad, hands straight over to the ExitListener.
 */
package com.elm;

import android.app.Activity;
import android.content.Context;

public class LMA {

	public static void setAppkey(Context context, String appKey) {
	}

	public static void initSDK(Context context) {
	}

	public static void initAD2(Context context) {
	}

	public static void showAD2(Activity activity, ExitListener listener) {
		listener.onExit();
	}
}
