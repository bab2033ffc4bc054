package com.callenia.core.util;

import android.content.Context;

import com.tendcloud.appcpa.Order;

public class haiwangActivityAdTracking {
	
	private static String appId = "";
	/**
	 * Currency code sent with each placed order; no method in this class changes it.
	 */
	private static String currency = "CNY";
	
	/**
	 * 初始化
	 * @param context
	 */
	public static void initAdTracking(Context context){
	}
	
	/**
	 * 创建角色
	 * @param roleId
	 */
	public static void onCreateRole(String roleId){
	}
	
	/**
	 * 登陆
	 * @param userId
	 */
	public static void onLogin(String userId){
	}
	
	/**
	 * 注册
	 * @param userId
	 */
	public static void onRegister(String userId){
	}
	
	/**
	 * 下单
	 * @param orderId
	 * @param itemName
	 * @param currencyAmount
	 */
	public static void onPlaceOrder(String orderId, String itemName, int currencyAmount){
		// The currency always comes from the currency field, so every placed order is reported in
		// CNY.
		Order.createOrder(orderId, currencyAmount, currency);
	}
	
	/**
	 * 充值
	 * @param userId
	 * @param orderId
	 * @param currencyAmount
	 * @param currencyType
	 */
	public static void onPay(String userId, String orderId, int currencyAmount, String currencyType){
	}
}
