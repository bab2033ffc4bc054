package com.tendcloud.appcpa;

import android.util.Log;

/**
 * Stand-in for the TalkingData ad-tracking SDK's Order, which is outside code: it reports to no
 * tracking service and only writes the order to the log.
 */
public class Order {
	public static void createOrder(String orderId, int amount, String currencyType) {
		Log.d("TalkingData", "createOrder " + orderId + " " + amount + " " + currencyType);
	}
}
