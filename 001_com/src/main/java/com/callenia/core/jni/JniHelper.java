/*
 * Static bridge between Lua and Android. Lua calls callJavaStr with an opId and a JSON parameter
 * string. callJavaStrHandel parses the parameter with JsonData and sends it to SlotProxy,
 * AndroidHelper, PayHelper or a local helper, then returns a string. Java sends replies to Lua
 * through callbackLua. The shared state is the activity stored by init, plus two flags that
 * ClientHander sets. init must run before instance, showMessage, launchAppDetail or openStoreURL,
 * because these use the stored activity.
 */
package com.callenia.core.jni;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.eq4096.up.UP;
import com.callenia.core.BaseActivity;
import com.callenia.core.pay.PayHelper;
import com.callenia.core.pay.PayParams;
import com.callenia.core.pay.proxy.SlotProxy;
import com.callenia.core.util.AndroidHelper;
import com.callenia.core.util.JsonData;
import com.callenia.core.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class JniHelper implements JniConst {
	private static BaseActivity mActivity;
	/**
	 * The no-argument Handler binds to the looper of the thread that first loads this class.
	 * BaseActivity.onCreate calls init on the main thread.
	 */
	private static Handler otherUiHandler = new ClientHander();
	private static boolean isSdkExit = false;
	private static boolean isShowMoreGame = false;
	
	/**
	 * 有返回值的方法 Lua->JAVA方法调用入口
	 */
	public static String callJavaStr(int opId, String appParam) {
		String result ="";
		try {
			// Any exception from the dispatch is printed and swallowed, so Lua receives "" instead
			// of an error.
			result = callJavaStrHandel(opId, appParam);
		} catch(Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	public static String callJavaStrHandel(int opId, String appParam) {
		JsonData jsonData = JsonData.parseFormStr(appParam);
		String result = "";
		System.out.println(appParam);
		switch (opId) {
		case L2T_PAY_FOR_SDK: {
			// All ten pay fields are read from the Lua JSON by their fixed key names and stored in
			// SlotProxy before doPay runs.
			PayParams params = new PayParams(jsonData.getInt("Product_PayType"), jsonData.getInt("Product_Price"),
					jsonData.getInt("Product_Count"), jsonData.getStr("Product_Name"), jsonData.getStr("Product_OrderNum"),
					jsonData.getStr("Product_fixProductDiyId"), jsonData.getStr("Product_CallbackUrl"), 
					jsonData.getStr("Product_UserId"),jsonData.getStr("Product_ConfigId"), jsonData.getStr("Product_ExtParams"));
    		SlotProxy.instance().setParam(params);
    		SlotProxy.instance().doPay();
    		result = "true";
			break;
		}

		//SDK专属登陆
		case L2T_LOGIN_REQ:
			// The SDK login runs only when the login type is "slotsdk". Otherwise nothing happens
			// and result stays "".
			if (AndroidHelper.getLoginType().equals("slotsdk")) {
				SlotProxy.instance().doLogin();
			}
			break;
			
		//注销
		case L2T_LOGIN_OUT:
			if (AndroidHelper.getLoginType().equals("slotsdk")) {
				SlotProxy.instance().quit();
			}
			break;
		
		//获取运营商
		case L2T_GET_YYS:
			// Concatenating with "" turns the value into a string, so a null provider name becomes
			// "null".
			result = AndroidHelper.getProvidersName() +"";
			break;
			
		//支付方式是否可用
		case L2T_GET_SUPPORT_PAY_TYPE:
			result = PayHelper.checkSupportPay(jsonData.getInt("payType"))+ "";
			break;
			
		//平台标识
		case L2T_GET_PLATFORM:
			result = AndroidHelper.getPlatform();
			break;
			
		//渠道号
		case L2T_GET_CHANNEL:
			result = AndroidHelper.getChannel();
			break;
			
		//登录方式
		case L2T_GET_LOGIN_TYPE:
			result = AndroidHelper.getLoginType();
			break;
		//游戏版本
		case L2T_GET_GAME_VERSION:
			result = AndroidHelper.getGameVersion();
			break;
			
		//支付其他参数
		case L2T_GET_PAY_OTHER_PARAM:
			result = PayHelper.getSdkParam(jsonData.getInt("payType"));
			break;
		
		//复制功能
		case L2T_COPY:
			AndroidHelper.copy(jsonData.getStr("text"));
			result = "true";
			break;
		
		//拨号功能
		case L2T_CALLPHONE:
			AndroidHelper.callPhone(jsonData.getStr("phonenum"));
			result = "true";
			break;
			
		//支付日志
		case L2T_PAY_LOG:
			//支付流程日志
			SlotProxy.instance().SendPayLog(jsonData);
			result = "true";
			break;
			
		//登录日志
		case L2T_LOGIN_LOG:
			//登录日志
			SlotProxy.instance().SendLoginLog(jsonData);
			result = "true";
			break;
			
		//获取Uuid
		case L2T_GET_UUID:
			result = AndroidHelper.getDeviceUuid().toString();
			break;
			
		//粘贴
		case L2T_PASTE:
			result = AndroidHelper.paste();
			break;
			
		//支付流程统计
		case L2T_PAY_REQ_LOG:
			//游戏支付请求日志
			SlotProxy.instance().SendPayReqLog(jsonData);
			result = "true";
			break;
			
		//注册统计
		case L2T_REGISTER_LOG:
			//角色创建统计
			SlotProxy.instance().SendRegister(jsonData);
			result = "true";
			break;
		//是否需要登录
		case L2T_NEEDLOGIN:
			result = SlotProxy.instance().needLogin();	
			break;
		//是否登出过
		case L2T_HAVE_LOGIN_OUT:
			result = SlotProxy.instance().haveLoginOut();
			break;
		//微信分享
		case L2T_WX_SHARE:
			SlotProxy.instance().doShare(jsonData);
			result = "true";
			break;
		case L2T_SET_GAME_INFO:
			SlotProxy.instance().setGameInfo(jsonData);
			result = "true";
			break;
		case L2T_VIRTUAL_CARD_PAY:
			SlotProxy.instance().doOther(jsonData);
			result = "true";
			break;
		case L2T_CLEAN_CACHE:
			cleanWebView();
			result = "true";
			break;
		//打开商店
		case L2T_JUMP_TO_STORE:
			openStoreURL(jsonData.getStr("storeUrl"));
			result = "true";
			break;
		//强制退出游戏
		case L2T_QUIT_GAME:
			SlotProxy.instance().logout();
			// System.exit does not return, so the result assignment after it is never reached.
			System.exit(0);
			result = "true";
			break;
		default:
			// An opId with no case, for example 12345, returns "unknown pid[12345]".
			result = "unknown pid[" + opId + "]";
			break;
		}
		return result;
	}
	
	/**
	 * JAVA->LUA无返回值的回调
	 */
	public static void callbackLua(int opId, String appParam) {
		// appParam is usually JSON text already, so Lua receives it as a string nested inside the
		// outer JSON, next to opId written as a decimal string.
		Map<String, String> map = new HashMap<String, String>();
		map.put("opId", opId + "");
		map.put("appParam", appParam);
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("lua3rdCallback", JsonUtil.mapToString(map));
	}

	public static void cleanWebView(){
		return;
	}

	public static void getGameSwitchInfo(){
		// Builds {"method":"get_config_new","action":""} and sends it through UP.req. A
		// JSONException is only printed.
		JSONObject request = new JSONObject();
		//请求游戏开关配置
		try {
			request.put("method", "get_config_new");
			request.put("action", "");
			UP.req(request.toString());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}
	
	public static boolean getNeedSdkQuit() {
		return isSdkExit;
	}
	
	public static boolean getNeedShowMoreGame() {
		return isShowMoreGame;
	}
	
	public static Handler getOtherUiHandler() {
		return otherUiHandler;
	}
	
	public static void init(BaseActivity activity) {
		mActivity = activity;
	}

	public static BaseActivity instance() {
		// Reads mActivity while holding the JniHelper class lock. The result is null until init
		// has run.
		synchronized (JniHelper.class) {
			return mActivity;
		}
	}
	
	public static void launchAppDetail(String appPkg, String marketPkg) {
		try {
			if (!TextUtils.isEmpty(appPkg)) {
				Uri uri = Uri.parse("market://details?id=" + appPkg);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				if (!TextUtils.isEmpty(marketPkg)) {
					intent.setPackage(marketPkg);
				}
				// NEW_TASK lets the store open as its own task. If no app can handle the URI,
				// startActivity throws, and the exception is caught and printed.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void openStoreURL(String storeUrl) {
		try {
			// An empty or null URL does nothing. Any URL is opened with ACTION_VIEW by whichever
			// app handles it.
			if (!TextUtils.isEmpty(storeUrl)) {
				Uri uri = Uri.parse(storeUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				mActivity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setNeedSdkQuit(boolean value) {
		isSdkExit = value;
	}
	
	public static void setNeedShowMoreGame(boolean value) {
		isShowMoreGame = value;
	}
	
	//设置用户信息的调用 
	public static void setUserInfo() {
		// Sends {"method":"set_user_info","action":""} through UP.req. ClientHander calls this
		// after a successful login.
		JSONObject request = new JSONObject();
		try {
			request.put("method", "set_user_info");
			request.put("action", "");
			UP.req(request.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void showMessage(final String message) {
		// Toasts must be created on the UI thread, so this posts to it, because callers run on the
		// GL thread or in ClientHander.
		instance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(
						instance(),
						message,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

}
