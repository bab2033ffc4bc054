/*
 * Static state shared by the activity and the plug-ins. The game activity fills in act and reply,
 * eq4096App fills in plugins, and req, pay and the lifecycle forwarders read them. Each request is
 * parsed once, and every plug-in's getInfo is read again on each call to find the handler. Answers
 * leave through service_callback to reply: code 0 for get_support, -1 when no plug-in takes the
 * method, and otherwise whatever the plug-in sends.
 */
package com.eq4096.up;

import android.app.Activity;
import android.content.Intent;

import com.eq4096.up.core.IPlugin;
import com.eq4096.up.core.service_callback;
import com.eq4096.up.debug.debug;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The plug-in framework's entry. It holds the game activity and the reply target, and routes each
 * JSON request by its "method" to the plug-in whose getInfo "support" lists that method.
 */
public class UP {
	/**
	 * Null until the game activity's onCreate runs; the lifecycle hooks pass this value to every
	 * plug-in.
	 */
	public static Activity act;
	/** Where the answers go, through service_callback. */
	public static Object reply;
	/** Made by eq4096App from the settings. */
	public static List<IPlugin> plugins = new ArrayList<IPlugin>();

	/**
	 * get_support is answered here, with "data" the methods that the plug-ins support. A method
	 * that no plug-in supports is answered as a failure naming it (pay as pay_result, as the
	 * plug-ins answer it).
	 */
	public static void req(String request) {
		try {
			// Text that is not JSON, or that has no "method", throws JSONException and is only
			// logged. No answer reaches reply in that case.
			JSONObject src = new JSONObject(request);
			String method = src.getString("method");
			JSONArray supported = new JSONArray();
			IPlugin target = null;
			for (IPlugin plugin : plugins) {
				// A plug-in whose getInfo lacks a "support" array also throws here, which drops
				// the whole request.
				JSONArray support = new JSONObject(plugin.getInfo()).getJSONArray("support");
				for (int i = 0; i < support.length(); i++) {
					supported.put(support.getString(i));
					// If two plug-ins list the same method, the later one in the list wins.
					// supported keeps the duplicates.
					if (method.equals(support.getString(i))) {
						target = plugin;
					}
				}
			}
			// get_support is always answered here, even if a plug-in lists it. data lists every
			// plug-in's methods in plug-in order.
			if ("get_support".equals(method)) {
				src.put("data", supported);
				service_callback.callback(reply, src.toString(), 0);
			} else if (target != null) {
				// The original text is passed, not src, so the plug-in parses the request itself.
				target.exec(request, reply);
			} else {
				// Example: {"method":"login"} with no plug-in becomes
				// {"method":"login","ret":-1,"error":"no plug-in supports login"}, sent with code
				// -1.
				src.put("method", "pay".equals(method) ? "pay_result" : method);
				src.put("ret", -1);
				src.put("error", "no plug-in supports " + method);
				service_callback.callback(reply, src.toString(), -1);
			}
		} catch (JSONException e) {
			debug.out("UP.req " + e);
		}
	}

	/**
	 * Sends a pay request for a new order: its "data" holds the item and price, and "action" is
	 * the caller's text, handed back in the answer.
	 */
	public static void pay(String itemId, int price, String action, String itemName, String desc) {
		try {
			JSONObject data = new JSONObject();
			data.put("item_id", itemId);
			data.put("item_name", itemName);
			data.put("desc", desc);
			data.put("price", price);
			data.put("fee", price);
			// A random UUID with its four hyphens removed: 32 hex characters, new on every call.
			data.put("orderId", UUID.randomUUID().toString().replace("-", ""));
			JSONObject request = new JSONObject();
			request.put("method", "pay");
			request.put("action", action);
			request.put("data", data);
			// Goes through req like any other request, so with no pay plug-in it is answered as a
			// pay_result failure.
			req(request.toString());
		} catch (JSONException e) {
			debug.out("UP.pay " + e);
		}
	}

	public static void onResume() {
		each(plugin -> plugin.onResume("onResume", act));
	}

	public static void onPause() {
		each(plugin -> plugin.onPause("onPause", act));
	}

	public static void onDestroy() {
		each(plugin -> plugin.onDestroy("onDestroy", act));
	}

	public static void onNewIntent(Intent intent) {
		each(plugin -> plugin.onNewIntent("onNewIntent", intent));
	}

	public static void onActivityResult(Intent data) {
		each(plugin -> plugin.onActivityResult("onActivityResult", data));
	}

	/**
	 * Hooks run in plug-in order. One that throws stops the rest, and the exception reaches the
	 * activity's lifecycle method.
	 */
	private static void each(Consumer<IPlugin> hook) {
		for (IPlugin plugin : plugins) {
			hook.accept(plugin);
		}
	}
}
