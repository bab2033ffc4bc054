/*
 * Serialises a string map to the text of one JSON object.
 */
package com.callenia.core.util;

import java.util.Map;

import org.json.JSONObject;

public class JsonUtil {
	/**
	 * The map as JSON object text.
	 */
	public static String mapToString(Map<String, String> map) {
		return new JSONObject(map).toString();
	}
}
