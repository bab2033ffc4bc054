/*
 * Operation codes shared by JniHelper and ClientHander. T2L codes go to Lua as the opId of
 * callbackLua. L2T codes are the opId values that Lua passes to callJavaStr, and callJavaStrHandel
 * switches on them. The Lua scripts must use the same numbers.
 */
package com.callenia.core.jni;

public interface JniConst {
	/**
	 * AndroidHandle => LuaMain
	 */
	int ANDROID_2_LUA = 100;

	/**
	 * Java-to-Lua codes use the 11000 range, and Lua-to-Java codes use the 10000 range.
	 */
	int T2L_PAY_FOR_SDK = 11001;
	int T2L_LOGIN_RES = 11002;
	int T2L_LOGOUT_RES = 11003;
	int T2L_WX_SHARE_CALLBACK = 11004;
	int T2L_VIRTUAL_CARD_INVAILD = 11005;
	int T2L_SHOW_QUIT_GAME = 11007;
	int T2L_GET_GAME_SWITCH_INFO = 11008;

	/**
	 * ALL LuaJAVA API
	 */

	int L2T_PAY_FOR_SDK = 10001;
	int L2T_LOGIN_REQ = 10002;
	int L2T_LOGIN_OUT = 10003;
	int L2T_GET_YYS = 10004;
	int L2T_GET_SUPPORT_PAY_TYPE = 10005;
	int L2T_GET_PLATFORM = 10006;
	int L2T_GET_CHANNEL = 10007;
	int L2T_GET_LOGIN_TYPE = 10008;
	int L2T_GET_GAME_VERSION = 10009;
	int L2T_GET_PAY_OTHER_PARAM = 10010;
	int L2T_COPY = 10011;
	int L2T_CALLPHONE = 10012;
	int L2T_PAY_LOG = 10013;
	int L2T_LOGIN_LOG = 10014;
	int L2T_GET_UUID = 10015;
	int L2T_PASTE = 10016;
	int L2T_PAY_REQ_LOG = 10017;
	int L2T_REGISTER_LOG = 10018;
	int L2T_NEEDLOGIN = 10019;
	int L2T_HAVE_LOGIN_OUT = 10020;
	int L2T_WX_SHARE = 10021;
	int L2T_SET_GAME_INFO = 10022;
	int L2T_VIRTUAL_CARD_PAY = 10023;
	int L2T_CLEAN_CACHE = 10024;
	int L2T_JUMP_TO_STORE = 10025;
	int L2T_QUIT_GAME = 10026;

}
