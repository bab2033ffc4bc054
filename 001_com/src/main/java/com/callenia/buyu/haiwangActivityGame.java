/*
 * Wires the UP plug-in framework to this activity when it is created, then forwards each lifecycle
 * event to every plug-in through UP.
 */
package com.callenia.buyu;

import android.content.Intent;
import android.os.Bundle;

import com.eq4096.up.UP;
import com.callenia.core.BaseActivity;
import com.callenia.core.jni.JniHelper;
import com.callenia.core.pay.proxy.SlotProxy;

/**
 * The game activity: binds the plug-in framework to itself, with ClientHander as the reply target,
 * creates the pay proxy, asks the framework what it supports, and hands its lifecycle to the
 * plug-ins.
 */
public class haiwangActivityGame extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These two assignments must come before UP.req below. The hooks hand UP.act to the
		// plug-ins, and req sends its get_support answer to UP.reply, which service_callback casts
		// to a Handler.
		UP.act = this;
		UP.reply = JniHelper.getOtherUiHandler();
		SlotProxy.instance();
		UP.req("{\"method\":\"get_support\",\"action\":\"\"}");
	}

	@Override
	protected void onResume() {
		super.onResume();
		UP.onResume();
	}

	@Override
	public void onPause() {
		// Plug-ins pause before the activity's own onPause. In onDestroy they are torn down before
		// super, the reverse of the order in onResume.
		UP.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		UP.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		UP.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result Intent reaches the plug-ins; requestCode and resultCode are not
		// forwarded.
		UP.onActivityResult(data);
	}
}
