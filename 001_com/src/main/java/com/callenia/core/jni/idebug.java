/*
 * Writes debug lines to Logcat under the tag "sdk".
 */
package com.callenia.core.jni;

import android.util.Log;

// 调试输出
class idebug implements JniConst {
	public static final String Tag = "sdk";
	public void out(String msg) {
		Log.d(Tag, msg);
	}
}
