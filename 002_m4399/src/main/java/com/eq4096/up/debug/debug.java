/*
 * Writes at Log.d level under tag "up", where JSON and settings errors end up.
 */
package com.eq4096.up.debug;

import android.util.Log;

// The framework's debug output
public class debug {
	public static final String Tag = "up";

	public static void out(String msg) {
		Log.d(Tag, msg);
	}
}
