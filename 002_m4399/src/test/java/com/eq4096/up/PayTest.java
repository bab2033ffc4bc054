/*
 * Drives the pay path through op 10001 with an order shaped as Lua sends it, against an SDK that
 * refuses payment unless told to deliver. For each outcome it checks the toast and Lua callback
 * 11001. It also covers requests with no data, unsupported methods, and the SDK being released on
 * destroy and set up again on the next launch.
 */
package com.eq4096.up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.callenia.buyu.AppStart;
import com.callenia.core.jni.JniHelper;
import com.eq4096.up.core.service;
import com.talravo.fish.R;

import cn.m4399.operate.SingleOperateCenter;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/**
	 * Pay type 7 is the one StartTest shows as supported. Price 6, order 1001 and user 42 come
	 * back in the success answer.
	 */
	static final String LUA_PAY = "{\"Product_PayType\":7,\"Product_Price\":6,\"Product_Count\":1,"
			+ "\"Product_Name\":\"gold\",\"Product_OrderNum\":\"1001\",\"Product_fixProductDiyId\":\"g1\","
			+ "\"Product_CallbackUrl\":\"http://localhost/cb\",\"Product_UserId\":\"42\",\"Product_ConfigId\":\"3\"}";

	List<ActivityController<? extends Activity>> reached;

	@Before
	public void start() {
		reached = AppStart.launch();
	}

	private String pay() {
		// idle runs the queued main-thread tasks, so the toast and the Lua callback can be checked
		// afterwards.
		String result = JniHelper.callJavaStr(10001, LUA_PAY);
		AppStart.idle();
		return result;
	}

	@Test
	public void unpaidPayEndsInPayFailed() throws Exception {
		// The op answers "true" at once. The outcome arrives later as PayResult "0" in callback
		// 11001.
		assertEquals("true", pay());
		assertEquals(JniHelper.instance().getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
		assertEquals("0", new JSONObject(AppStart.luaParam(11001)).getString("PayResult"));
	}

	@Test
	public void deliveredPayEndsInPaySucceedWait() throws Exception {
		// The SDK object is a static singleton, so the flag is reset in finally whatever pay()
		// does.
		SingleOperateCenter.getInstance().setDeliverForTest(true);
		try {
			pay();
		} finally {
			SingleOperateCenter.getInstance().setDeliverForTest(false);
		}
		assertEquals(JniHelper.instance().getString(R.string.pay_succeed_wait), ShadowToast.getTextOfLatestToast());
		JSONObject result = new JSONObject(AppStart.luaParam(11001));
		assertEquals("1", result.getString("pay_result"));
		assertEquals("42", result.getString("user_id"));
		assertEquals("1001", result.getString("order_num"));
		assertEquals("6", result.getString("pay_money"));
		// 32 is the length of a UUID without hyphens, the form UP.pay gives order ids.
		assertEquals(32, result.getString("external_order_num").length());
	}

	@Test
	public void unreadablePayRequestEndsInTheErrorAnswerAndPayFailed() {
		// With no data object the request is still taken. The failure shows as msg.what -2 under
		// log tag "sdk".
		UP.req("{\"method\":\"pay\",\"action\":\"\"}");
		AppStart.idle();
		assertEquals(JniHelper.instance().getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
		assertTrue(sdkLog().contains("msg.what: -2"));
	}

	@Test
	public void methodWithNoPluginIsAnsweredAsAFailureNamingIt() {
		// Op 10002 asks for login, which no plug-in here supports, so UP answers -1 naming it.
		JniHelper.callJavaStr(10002, "");
		AppStart.idle();
		assertTrue(sdkLog().contains("msg.what: -1"));
		assertTrue(sdkLog().contains("no plug-in supports login"));
	}

	@Test
	public void destroyReleasesTheSdkAndTheNextResumeSetsItUpAgain() throws Exception {
		// Destroying the game activity sets m4399_init to 0. Relaunching resumes a new game
		// activity, which sets it back to 1, and a pay after that still ends in pay failed.
		reached.get(2).pause().stop().destroy();
		assertEquals(0, service.config.getInt("m4399_init"));
		AppStart.launch();
		assertEquals(1, service.config.getInt("m4399_init"));
		pay();
		assertEquals(JniHelper.instance().getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Joins every message logged under tag "sdk", one per line, so the tests can search it for
	 * message codes and errors.
	 */
	private static String sdkLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("sdk")) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}
}
