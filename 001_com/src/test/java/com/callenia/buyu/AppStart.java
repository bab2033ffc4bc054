/*
 * Test harness shared by the other tests. launch walks the real start chain from the manifest,
 * idle drains the main looper, and luaParam reads back what the logging Lua bridge wrote. Together
 * they let tests assert on Lua callbacks without a running engine.
 */
package com.callenia.buyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, in Robolectric: the Application from the manifest, then the
 * launcher activity, following each activity that one starts and printing each one reached; the
 * last, the game activity, is left resumed. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	/** The activities reached, in order. */
	public static List<ActivityController<? extends Activity>> launch() {
		Application app = RuntimeEnvironment.getApplication();
		List<ActivityController<? extends Activity>> reached = new ArrayList<ActivityController<? extends Activity>>();
		// The chain starts from the manifest's launcher activity. StartTest expects that to be
		// haiwangActivityJump, not the logo.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The loop stops once the activity just reached, after its queued tasks have run, has
		// started no other activity.
		while (intent != null) {
			try {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				// setup() drives create, start, postCreate, resume and visible. So each activity
				// is resumed before the next one is looked for.
				reached.add(Robolectric.buildActivity(type, intent).setup());
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
			System.out.println("reached " + intent.getComponent().getShortClassName());
			// Runs delayed tasks, such as the logo's 2 s post, so the activity they start is
			// queued before it is asked for.
			idle();
			// getNextStartedActivity removes the intent it returns, so each started activity is
			// followed only once.
			intent = shadowOf(app).getNextStartedActivity();
		}
		return reached;
	}

	/** Runs what the main thread has been handed, delayed tasks too. */
	public static void idle() {
		// Advances the paused looper's clock by 5 s and runs every task due by then. Anything
		// posted for later than that stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	/** The appParam of the last Lua callback with this opId, or null. */
	public static String luaParam(int opId) throws JSONException {
		String param = null;
		// Each log line is "functionName json". The text after the first space must be a JSON
		// object holding opId and appParam, or this throws JSONException.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
			JSONObject call = new JSONObject(item.msg.substring(item.msg.indexOf(' ') + 1));
			// opId is compared as text, so a number 11001 and a string "11001" both match.
			if (call.getString("opId").equals(opId + "")) {
				// Later matches overwrite earlier ones, so the last callback with this opId wins.
				param = call.getString("appParam");
			}
		}
		return param;
	}

	@Test
	public void start() {
		launch();
	}
}
