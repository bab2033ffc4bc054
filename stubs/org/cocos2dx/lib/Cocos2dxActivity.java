package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's game Activity, which is outside code and not rebuilt here:
 * it starts no engine and has no GL thread, so runOnGLThread queues the task, as the engine queues
 * it for its GL thread, and the UI thread's looper runs it later.
 */
public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
