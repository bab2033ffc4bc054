/*
 * Abstract Cocos2d-x activity base. In onCreate it registers itself with JniHelper before the
 * engine starts and keeps the screen on. The first Back press, activity results, new intents,
 * pause, resume and destroy each go to PayActivityHelper before the superclass handles them. It
 * also has helpers that check whether the active network is Wi-Fi or Ethernet and that format the
 * Wi-Fi IPv4 address.
 */
package com.callenia.core;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.callenia.core.jni.JniHelper;
import com.callenia.core.pay.PayActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseActivity extends Cocos2dxActivity {
	static String hostIPAdress = "0.0.0.0";
	private static native boolean nativeIsLandScape();

	private static native boolean nativeIsDebug();
	
	public static String getLocalIpAddress() {
		return hostIPAdress;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A held key fires repeated ACTION_DOWN events with a rising repeat count, so OnBackAll
		// runs once per press. The event still reaches super either way.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {
			PayActivityHelper.OnBackAll();
		}
		return super.dispatchKeyEvent(event);
	}

	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo ni = cm.getActiveNetworkInfo();
			List<Integer> networkTypes = new ArrayList<Integer>();
			networkTypes.add(ConnectivityManager.TYPE_WIFI);
			// TYPE_ETHERNET is looked up by reflection. If the field does not exist,
			// NoSuchFieldException is ignored and only Wi-Fi counts as connected.
			try {
				int TYPE_ETHERNET = ConnectivityManager.class
						.getDeclaredField("TYPE_ETHERNET").getInt(null);
				networkTypes.add(TYPE_ETHERNET);
			} catch (NoSuchFieldException nsfe) {
			} catch (IllegalAccessException iax) {
				throw new RuntimeException(iax);
			}
			if ((ni != null) && (networkTypes.contains(ni.getType()))) {
				return true;
			}
		}
		return false;
	}

	public String getHostIpAddress() {
		WifiManager wifiMgr = (WifiManager) getSystemService("wifi");
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		int ip = wifiInfo.getIpAddress();
		String ipStr = (ip & 0xFF) + "." + ((ip >>>= 8) & 0xFF) + "."
				+ ((ip >>>= 8) & 0xFF) + "." + (ip >>> 8 & 0xFF);
		return ipStr;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		PayActivityHelper.onActivityResultAll(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registering before super.onCreate means JniHelper.instance() already returns this
		// activity while the engine initialises.
		JniHelper.init(this);
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
	}

	@Override
	protected void onDestroy() {
		PayActivityHelper.onDestroyAll();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		PayActivityHelper.onNewIntentAll(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		PayActivityHelper.onPauseAll();
		super.onPause();
	}

	@Override
	protected void onResume() {
		PayActivityHelper.onResumeAll();
		super.onResume();
	}
}
