/*
 * Contract that UP calls: getInfo on every request, and exec with the raw request text and the
 * reply target.
 */
package com.eq4096.up.core;

/**
 * An SDK plug-in of the framework. getInfo is JSON text whose "support" lists the request methods
 * that exec takes; the lifecycle hooks follow the game activity.
 */
public interface IPlugin {
	String getInfo();

	void exec(String src, Object reply);

	/**
	 * As UP calls these hooks, src is the hook's name. msg is the game activity, or the Intent for
	 * onNewIntent and onActivityResult.
	 */
	void onResume(String src, Object msg);

	void onPause(String src, Object msg);

	void onDestroy(String src, Object msg);

	void onNewIntent(String src, Object msg);

	void onActivityResult(String src, Object msg);
}
