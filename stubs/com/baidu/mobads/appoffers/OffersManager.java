/*
 * Stand-in for the offer wall SDK, an ad service that is not rebuilt here. It is unpaid: the balance
 * starts at 0, nothing earns points and showOffers opens no offers. The balance lives in this
 * stand-in's own SharedPreferences file, so only a test's own call sets it.
 */
package com.baidu.mobads.appoffers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class OffersManager {

	private static PointsChangeListener pointsListener;

	private static SharedPreferences balance(Context context) {
		return context.getSharedPreferences("offers_stand_in", Context.MODE_PRIVATE);
	}

	public static void showOffers(Context context) {
		Toast.makeText(context, "暂无积分任务", Toast.LENGTH_SHORT).show();
	}

	public static int getPoints(Context context) {
		return balance(context).getInt("points", 0);
	}

	// Spends only what the balance holds, then tells the registered listener the new balance.
	public static boolean subPoints(Context context, int points) {
		int left = getPoints(context) - points;
		if (left < 0) {
			return false;
		}
		balance(context).edit().putInt("points", left).commit();
		if (pointsListener != null) {
			pointsListener.onPointsChanged(left);
		}
		return true;
	}

	public static void setPointsChangeListener(PointsChangeListener listener) {
		pointsListener = listener;
	}
}
