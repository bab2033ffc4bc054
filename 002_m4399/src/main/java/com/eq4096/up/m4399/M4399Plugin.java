/*
 * Bridges JSON requests from the host framework to the 4399 single-player payment SDK on Android.
 * Construction schedules SDK setup on the UI thread of UP.act. Setup reads its parameters from
 * service.config "m4399_params" and publishes a setup flag under "m4399_init". exec parses a
 * request and stores it and its reply handle in fields, and for method "pay" it starts a recharge.
 * The SDK's deliver callback later reads those fields to send a "pay_result" reply through
 * service_callback, so only the latest request is kept as the target.
 */
package com.eq4096.up.m4399;

import android.app.Activity;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.eq4096.up.core.IPlugin;
import com.eq4096.up.UP;
import com.eq4096.up.core.service;
import com.eq4096.up.core.service_callback;
import com.eq4096.up.debug.debug;

import org.json.JSONArray;
import org.json.JSONObject;

public class M4399Plugin implements IPlugin {
	JSONObject config;
	String info;
	SingleOperateCenter mOpeCenter;
	OperateCenterConfig mOpeConfig;
	public Object reply;    //发起调用的消息指针
	public JSONObject src;  //发起的请求JSON
	JSONObject user_info;

	public M4399Plugin() {
		init();
	}

	/**
	 * Setup flag, 0 until init_sdk finishes and 1 after it; it is mirrored into service.config
	 * "m4399_init" and checked by onResume.
	 */
	int setup_ok = 0;

	void init_sdk(Activity act) throws Exception {
		setup_ok = 0;
		service.config.put("m4399_init", setup_ok);
		// An empty or absent params string skips every SDK call. gamekey and gamename are
		// required: getString throws if either is missing, and the catch below handles it.
		String s = service.config.optString("m4399_params", "");
		if (!"".equals(s)) {
			try {
				config = new JSONObject(s);
				mOpeCenter = SingleOperateCenter.getInstance();
				boolean debug_m = config.optBoolean("debug", false);
				String screen_s = config.optString("screen", "landscape");
				boolean excess = config.optBoolean("excess", false);
				String gamekey = config.getString("gamekey");
				String gamename = config.getString("gamename");
				int screen;
				// Any other value, such as "portrait", gives orientation 1.
				if ("landscape".equals(screen_s))
					screen = 0;
				else
					screen = 1;
				debug.out("m43999 init");
				new OperateCenterConfig.Builder(act)
						.setDebugEnabled(debug_m)
						.setOrientation(screen)
						.setSupportExcess(excess)
						.setGameKey(gamekey)
						.setGameName(gamename)
						.build();
				debug.out("m43999 init 2");
				
				//订单事件回调
				SingleOperateCenter.SingleRechargeListener singleRechargeListener =
					new SingleOperateCenter.SingleRechargeListener() {

					@Override
					public void onRechargeFinished(boolean success, String msg) {
						debug.out("4399 onRechargeFinished success=" + success);
						debug.out("4399 onRechargeFinished msg=" + msg);
					}

					@Override
					public boolean notifyDeliverGoods(boolean shouldDeliver, RechargeOrder order) {
						//将支付结果回调给发起请求方，并返回shouldDeliver
						try {
							// Works on a copy so the stored request stays unchanged; the reply
							// echoes its fields with method replaced.
							JSONObject ret = new JSONObject(src.toString());
							ret.getString("method"); //缺少method时抛出异常
							ret.put("method", "pay_result");  //请求的类型为支付请求
							int code;
							// The same code goes into "ret" and into the callback: 0 to deliver,
							// -2 otherwise.
							if (shouldDeliver)
								code = 0;
							else
								code = -2;
							ret.put("ret", code);
							JSONObject m4399_ret = new JSONObject();
							m4399_ret.put("success", shouldDeliver);
							m4399_ret.put("msg", order.toString());
							ret.put("m4399_ret", m4399_ret);
							service_callback.callback(reply, ret.toString(), code);
						} catch (Exception e) {};
						// The SDK gets shouldDeliver back unchanged, even if building the reply
						// failed.
						return shouldDeliver;
					}
				};
				mOpeCenter.init(act, singleRechargeListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		setup_ok = 1;
		service.config.put("m4399_init", setup_ok);
	}

	public void init() {
		try {
			setup_ok = 0;
			if (UP.act != null) {
				// If UP.act is null nothing is scheduled, and onResume retries later.
				UP.act.runOnUiThread(new Runnable() {
					public void run() {
						try {
							init_sdk(UP.act);
						} catch (Exception e) {
							e.printStackTrace();
							setup_ok = 0;
							try {
								service.config.put("m4399_init", setup_ok);
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}
					}
				});
			}
		} catch (Exception e) {

		}
	}

	public void onNewIntent(String src, Object msg) {}

	@Override
	public String getInfo() {
		try {
			JSONObject json = new JSONObject();
			json.put("name", "M4399");
			json.put("version", "0.0.1");
			JSONArray array = new JSONArray();
			array.put("pay");
			json.put("support", array);
			info = json.toString();
		} catch (Exception e) {	}
		return info;
	}

	@Override
	public void exec(final String src_s, final Object reply) {
		// The src and reply fields set inside this runnable are what notifyDeliverGoods later
		// answers to.
		UP.act.runOnUiThread(
			new Runnable() {
				public void run() {
					try {
						JSONObject src = new JSONObject(src_s);
						M4399Plugin.this.src = src;  //执行的准备阶段：先保存信息
						M4399Plugin.this.reply = reply;
						Activity act = UP.act;
						String method = src.getString("method");
						debug.out("m4399 exec=" + src_s);
						// Other methods start nothing and get no reply.
						if ("pay".equals(method)) {
							JSONObject data = src.getJSONObject("data");
							String productName = data.getString("item_name");
							String orderId = data.getString("orderId");
							String price = data.getString("price");
							boolean supportExcess = data.optBoolean("excess", false);
							mOpeCenter.setSupportExcess(supportExcess);
							mOpeCenter.recharge(act, price, productName, orderId);
						}
					} catch (Exception e) {
						try {
							//对于任何的Exception，直接回调错误
							e.printStackTrace();
							// Re-parses the raw string, so if the request itself was malformed
							// JSON this throws again and no reply is sent.
							JSONObject ret = new JSONObject(src_s);
							String method = ret.getString("method");
							if ("pay".equals(method))
								ret.put("method", "pay_result");
							ret.put("ret", -2);
							ret.put("error", e.toString());
							service_callback.callback(reply, ret.toString(), -2);
						} catch (Exception e2){;};
					}
				}
			});

	}

	public void onActivityResult(String src, Object msg) {
	}

	public void onDestroy(String s, Object msg) {
		try {
			setup_ok = 0;
			// Clearing the flag lets the next onResume run init again.
			mOpeCenter.destroy();
			mOpeCenter = null;  //确保销毁后不能再惦记
			service.config.put("m4399_init", setup_ok);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPause(String s, Object msg) {
	}

	public void onResume(String s, Object msg) {
		// Retries setup each time the activity resumes while the flag is 0.
		if ((setup_ok == 0) && (UP.act != null))
			init();
	}

}
