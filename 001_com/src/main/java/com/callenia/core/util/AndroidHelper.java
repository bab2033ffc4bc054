/*
 * Static queries and actions for the Lua bridge, all run against the activity that
 * JniHelper.instance() returns. They cover manifest meta-data, the version name, the SIM carrier,
 * a device UUID, the clipboard and a dial intent. Lookups that fail give "" instead of throwing,
 * except where noted.
 */
package com.callenia.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.callenia.core.jni.JniHelper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * App and device queries for the Lua bridge, on the running game activity (JniHelper.instance()).
 */
public class AndroidHelper {

	/**
	 * Returns "" when the app has no meta-data or the key is absent.
	 */
	private static String getMetaData(String key) {
		// metaData is null when the manifest declares no meta-data. The NullPointerException that
		// follows lands in the catch, which is how that case gives "".
		try {
			Activity act = JniHelper.instance();
			Object value = act.getPackageManager().getApplicationInfo(act.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			// Values that are not strings come back through toString, so an integer 7 in the
			// manifest gives "7".
			return value == null ? "" : value.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The meta-data lm_login_type with its first "lm_" removed, so "lm_slotsdk" gives "slotsdk".
	 */
	public static String getLoginType() {
		// replaceFirst removes the first "lm_" wherever it occurs, not only a prefix. So "x_lm_y"
		// gives "x_y".
		return getMetaData("lm_login_type").replaceFirst("lm_", "");
	}

	public static String getChannel() {
		return getMetaData("lm_channel");
	}

	public static String getPlatform() {
		return "android";
	}

	public static String getGameVersion() {
		try {
			Activity act = JniHelper.instance();
			// Only NameNotFoundException is caught here, unlike getMetaData, which catches every
			// exception.
			return act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * The SIM's carrier: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or other.
	 */
	public static int getProvidersName() {
		// The operator code is the SIM's MCC followed by its MNC. Codes outside the listed 460xx
		// values, such as "310260", fall to 0.
		String operator = ((TelephonyManager) JniHelper.instance().getSystemService(Context.TELEPHONY_SERVICE))
				.getSimOperator();
		// A null operator is mapped to "" because switching on a null String throws
		// NullPointerException.
		switch (operator == null ? "" : operator) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return 1;
		case "46001":
		case "46006":
		case "46009":
			return 2;
		case "46003":
		case "46005":
		case "46011":
			return 3;
		default:
			return 0;
		}
	}

	/**
	 * Made from ANDROID_ID, so it stays the same for the device.
	 */
	public static UUID getDeviceUuid() {
		// ANDROID_ID can be null. String.valueOf then gives the text "null", so such devices all
		// share one UUID instead of throwing.
		String androidId = Settings.Secure.getString(JniHelper.instance().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// nameUUIDFromBytes makes a type 3 (MD5) UUID, so the same id always maps to the same
		// UUID. JniHelperTest checks this by asking twice.
		return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8));
	}

	private static ClipboardManager clipboard() {
		return (ClipboardManager) JniHelper.instance().getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public static void copy(String text) {
		// Replaces whatever the clipboard held. The "text" label is the clip's description, not
		// its content.
		clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
	}

	/**
	 * "" when the clipboard holds no text.
	 */
	public static String paste() {
		ClipData clip = clipboard().getPrimaryClip();
		// Only the first item is read. A first item holding a URI or an Intent has null text,
		// which also gives "".
		CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
		return text == null ? "" : text.toString();
	}

	public static void callPhone(String number) {
		// ACTION_DIAL only fills in the dialer and places no call. The number is put into the tel:
		// URI as given, without escaping.
		JniHelper.instance().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}
}
