/*
 * A Handler that reads a JSON string from msg.obj and acts on its "method" field. When msg.what is
 * 0, it handles a successful pay_result, login, get_support, get_config_new or logout. Any other
 * what value counts as a failure, and only pay_result gets a reply then. Results reach Lua through
 * JniHelper.callbackLua on the GL thread, and toasts go through JniHelper.showMessage. Any
 * exception during parsing is only logged through idebug.
 */
package com.callenia.core.jni;

import android.os.Handler;
import android.os.Message;

import com.talravo.core.R;
import com.callenia.core.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ClientHander  extends Handler implements JniConst {
	public idebug debug = new idebug();
	@Override
	public void handleMessage(Message msg) {
		JSONObject jsonObject;
		final String userID, orderID;
		String s = (String) msg.obj;
		debug.out("client receive from server msg.what: " + msg.what);
		debug.out("client receive from server: " + s);
		if (msg.what == 0) {
			try {
				jsonObject = new JSONObject(s);

				// "data" and "action" hold JSON text as strings, so each is parsed a second time
				// into its own JSONObject.
				if ("pay_result".equals(jsonObject.getString("method"))) {
					final JSONObject val = new JSONObject(
							jsonObject.getString("data"));
					JSONObject act = new JSONObject(
							jsonObject.getString("action"));
					userID = act.getString("user_id");
					orderID = act.getString("internal_order_num");
					// The toast and result map are built on the GL thread, and the map goes to Lua as
					// T2L_PAY_FOR_SDK. userID, orderID and val are final so the Runnable can capture them.
					JniHelper.instance().runOnGLThread(new Runnable() {
						@Override
						public void run() {
							String title = JniHelper.instance().getString(
									R.string.pay_succeed_wait);
							JniHelper.showMessage(title);


							Map<String, String> map = new HashMap<String, String>();
							map.put("pay_result", "1");
							map.put("errorMsg", "支付成功");
							// If user_id or order_num is blank or only whitespace, that key is
							// left out of the map.
							if (!userID.trim().equals("")) {
								map.put("user_id", userID);
							}
							if (!orderID.trim().equals("")) {
								map.put("order_num", orderID);
							}
							System.out.print("test acme pay callbackaa  user_id=" + userID + "order_num=" + orderID);
							try {
					
								// This has its own try, so a missing orderId or fee only drops
								// these two keys and the map is still sent to Lua.
								map.put("external_order_num", val.getString("orderId"));
								map.put("pay_money", val.getString("fee"));
								System.out.print("external_order_num=" + val.getString("orderId") + "pay_money=" + val.getString("fee"));
							} catch (JSONException e) {
								e.printStackTrace();
							}
							JniHelper.callbackLua(T2L_PAY_FOR_SDK, JsonUtil.mapToString(map));

							System.out.print("test acme PAYcallback  user_id=" + userID + "order_num=" + orderID);
						}
					});
					System.out.print("支付成功");
				}else if("login".equals(jsonObject.getString("method"))){
					JSONObject val;
					val = new JSONObject(jsonObject.getString("data"));
					JniHelper.showMessage(JniHelper.instance().getString(R.string.login_succeed));
					final Map<String,String>  map = new HashMap<String,String>();
					map.put("loginType", "slotsdk");
					map.put("loginResult","1");
					map.put("errorMsg", "登陆成功");
					// If "uid" is missing, getString throws and the outer catch logs it, so Lua
					// never receives the login result.
					map.put("userId", val.getString("uid"));
					// The uid reaches Lua as userId, on the GL thread.
					JniHelper.instance().runOnGLThread(new Runnable() {
						@Override
						public void run() {
							JniHelper.callbackLua(T2L_LOGIN_RES, JsonUtil.mapToString(map));
						}
					});
					System.out.print("登录成功 , userID:" + val.getString("uid"));

					// After a login, this sends a set_user_info request and a get_config_new
					// request through UP.req.
					JniHelper.setUserInfo();
					JniHelper.getGameSwitchInfo();
				}else if("get_support".equals(jsonObject.getString("method"))){
					JSONArray supports;
					supports=jsonObject.getJSONArray("data");
					// Each supported feature found only sets its flag to true, and unknown entries
					// are ignored. Nothing in this loop resets a flag to false.
					for(int i=0;i<supports.length();i++){
						String support =supports.getString(i);
						if(support.equals("exit_game")){
							JniHelper.setNeedSdkQuit(true);
							System.out.print("get_support include exit_game");
						}else if(support.equals("more_game")){
							JniHelper.setNeedShowMoreGame(true);
							System.out.print("get_support include more_game");
						}
					}
				}else if("get_config_new".equals(jsonObject.getString("method"))){
					final JSONObject switchConfig;
					switchConfig=new JSONObject(jsonObject.getString("data"));
					// The switch config is passed to Lua unchanged as T2L_GET_GAME_SWITCH_INFO, on the
					// GL thread.
					JniHelper.instance().runOnGLThread(new Runnable() {
						@Override
						public void run() {
							JniHelper.callbackLua(T2L_GET_GAME_SWITCH_INFO, switchConfig.toString());
						}
					});
				}else if("logout".equals(jsonObject.getString("method"))){
					// A logout only shows a toast, and nothing is sent to Lua.
					JniHelper.showMessage("退出登录");
				}
			} catch (Exception e) {
				debug.out("sdk on receive" + e);
			}
		} else {
			try {
				// Any nonzero msg.what lands here, and a pay_result method is treated as a failed
				// payment.
				jsonObject = new JSONObject(s);
				if ("pay_result".equals(jsonObject.getString("method"))) {
					JniHelper.instance().runOnGLThread(new Runnable() {
						@Override
						public void run() {
							String title = JniHelper.instance().getString(R.string.pay_failed);
							JniHelper.showMessage(title);

							Map<String, String> map = new HashMap<String, String>();
							map.put("PayResult", "0");
							map.put("errorMsg", "支付失败");
							// Sent with PayResult "0".
							JniHelper.callbackLua(T2L_PAY_FOR_SDK,JsonUtil.mapToString(map));
						}
					});
				}else if("exit_game".equals(jsonObject.getString("method"))){
				}
			} catch (Exception e) {
				debug.out("sdk do not receive" + e);
			}
		}
	}
}
