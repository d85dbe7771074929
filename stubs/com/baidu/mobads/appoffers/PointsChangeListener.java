/* Stand-in for the offer wall SDK's balance callback (see OffersManager). */
package com.baidu.mobads.appoffers;

public interface PointsChangeListener {
	void onPointsChanged(int newPoints);
}
