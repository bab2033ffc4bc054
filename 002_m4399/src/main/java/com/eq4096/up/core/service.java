/*
 * Shared static settings. eq4096App replaces config whole; if loading fails it stays an empty
 * object, and getInt on a missing key then throws.
 */
package com.eq4096.up.core;

import org.json.JSONObject;

/**
 * The framework's settings: eq4096App loads them from the app's assets at start, and plug-ins read
 * their own entries (and write their state) here.
 */
public class service {
	public static final String CONFIG_FILE = "up_config.json";
	public static JSONObject config = new JSONObject();
}
