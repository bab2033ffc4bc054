/*
 * Single exit for framework answers. reply must be a Handler or the cast throws
 * ClassCastException, and the message is delivered on that Handler's own looper.
 */
package com.eq4096.up.core;

import android.os.Handler;

/**
 * Hands a plug-in's answer to the reply target that came with the request: a Handler gets a
 * Message whose what is the code (0 success, anything else failure) and whose obj is the JSON text.
 */
public class service_callback {
	public static void callback(Object reply, String json, int code) {
		((Handler) reply).obtainMessage(code, json).sendToTarget();
	}
}
