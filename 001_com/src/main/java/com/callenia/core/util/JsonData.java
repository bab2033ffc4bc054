/*
 * Read-only wrapper over one parsed JSONObject. parseFormStr never throws, and the getters use opt
 * lookups, so callers need no error handling.
 */
package com.callenia.core.util;

import org.json.JSONObject;

/**
 * Lua's JSON parameter string. An absent key reads as 0 or "", and an empty or non-JSON string
 * gives an empty JsonData.
 */
public class JsonData {
	private final JSONObject json;

	private JsonData(JSONObject json) {
		this.json = json;
	}

	public static JsonData parseFormStr(String str) {
		try {
			return new JsonData(new JSONObject(str));
		} catch (Exception e) {
			return new JsonData(new JSONObject());
		}
	}

	public int getInt(String key) {
		// optInt also converts numeric text, so "6" reads as 6.
		return json.optInt(key);
	}

	public String getStr(String key) {
		return json.optString(key);
	}
}
