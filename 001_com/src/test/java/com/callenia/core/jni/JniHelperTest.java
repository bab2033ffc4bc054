/*
 * Calls JniHelper.callJavaStr by op code after a full launch. It covers app and device queries,
 * the carrier mapping, the clipboard, dial and store intents, and login replies that reach Lua
 * only after the main looper runs. It also covers the answers for log ops and unknown ops.
 */
package com.callenia.core.jni;

import static com.callenia.core.jni.JniHelper.callJavaStr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.callenia.buyu.AppStart;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class JniHelperTest {
	@Before
	public void start() {
		// Launched before every test, so each op finds a resumed game activity.
		AppStart.launch();
	}

	@Test
	public void queriesAnswerFromTheAppAndDevice() {
		// These ops ignore their parameter: empty, null and non-JSON strings all give the same
		// answers.
		assertEquals("android", callJavaStr(10006, ""));
		// "m4399" and "slotsdk" come from the manifest's lm_channel and lm_login_type meta-data;
		// getLoginType drops the lm_ in the latter.
		assertEquals("m4399", callJavaStr(10007, ""));
		assertEquals("slotsdk", callJavaStr(10008, null));
		assertEquals("1.0.0", callJavaStr(10009, "not json"));
		String uuid = callJavaStr(10015, "");
		// Round-tripping through UUID.fromString checks the form, and the second call checks that
		// the value is stable.
		assertEquals(uuid, UUID.fromString(uuid).toString());
		assertEquals(uuid, callJavaStr(10015, ""));
	}

	@Test
	public void carrierComesFromTheSimOperatorCode() {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// One code from each carrier group, plus a code outside them, which maps to 0.
		String[][] cases = { { "46000", "1" }, { "46001", "2" }, { "46003", "3" }, { "310260", "0" } };
		for (String[] c : cases) {
			shadowOf(tm).setSimOperator(c[0]);
			// c[0] is the failure message, so a failure names the operator code under test.
			assertEquals(c[0], c[1], callJavaStr(10004, ""));
		}
	}

	@Test
	public void copyThenPasteGivesTheTextBack() {
		// An empty clipboard is reported as "". The non-ASCII text then has to survive the copy
		// and paste unchanged.
		assertEquals("", callJavaStr(10016, ""));
		assertEquals("true", callJavaStr(10011, "{\"text\":\"鱼 fish\"}"));
		assertEquals("鱼 fish", callJavaStr(10016, ""));
	}

	@Test
	public void dialAndStoreOpsStartTheirIntents() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		assertEquals("true", callJavaStr(10012, "{\"phonenum\":\"4000000000\"}"));
		// getNextStartedActivity returns and removes the queued intent, so each check sees only
		// the op just called.
		Intent dial = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:4000000000"), dial.getData());

		assertEquals("true", callJavaStr(10025, "{\"storeUrl\":\"market://details?id=com.talravo.fish\"}"));
		Intent store = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.talravo.fish"), store.getData());
		// Without storeUrl the op still answers "true" but starts nothing.
		assertEquals("true", callJavaStr(10025, "{}"));
		assertNull(app.getNextStartedActivity());
	}

	@Test
	public void loginAndSwitchRepliesReachLuaOnTheGlThread() throws Exception {
		// The answer's data is JSON text nested inside the outer JSON, hence the double escaping.
		JniHelper.getOtherUiHandler().handleMessage(Message.obtain(null, 0, "{\"method\":\"login\",\"data\":\"{\\\"uid\\\":\\\"42\\\"}\"}"));
		JniHelper.getOtherUiHandler().handleMessage(Message.obtain(null, 0, "{\"method\":\"get_config_new\",\"data\":\"{}\"}"));
		// handleMessage only queues the Lua callbacks, so nothing is logged until idle runs the
		// queue.
		assertNull(AppStart.luaParam(11002));
		assertNull(AppStart.luaParam(11008));
		AppStart.idle();
		// The login reply reaches Lua as op 11002 with uid renamed userId. get_config_new's data
		// passes through unchanged as op 11008.
		assertEquals("42", new JSONObject(AppStart.luaParam(11002)).getString("userId"));
		assertEquals("{}", AppStart.luaParam(11008));
	}

	@Test
	public void logOpsAnswerTrueAndUnknownOpsNameTheirCode() {
		for (int op : new int[] { 10013, 10014, 10017, 10018 }) {
			assertEquals("true", callJavaStr(op, "{\"userId\":\"42\",\"orderPrice\":6}"));
		}
		// An op with no handler answers with text naming its number instead of throwing.
		assertEquals("unknown pid[99]", callJavaStr(99, ""));
	}
}
