/*
 * Application subclass that runs before any activity, so UP.plugins and service.config are ready
 * when the game activity sends its first request.
 */
package com.eq4096.up;

import android.app.Application;

import com.eq4096.up.core.IPlugin;
import com.eq4096.up.core.service;
import com.eq4096.up.debug.debug;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's Application base: at start it loads the framework's settings (service.config) from
 * the app's assets and creates the plug-ins that their "plugins" list names.
 */
public class eq4096App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		try (InputStream in = getAssets().open(service.CONFIG_FILE)) {
			// The \A delimiter makes next() return the whole stream as one token. An empty file
			// throws NoSuchElementException, which the catch below takes.
			service.config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			JSONArray names = service.config.getJSONArray("plugins");
			List<IPlugin> plugins = new ArrayList<IPlugin>();
			for (int i = 0; i < names.length(); i++) {
				// Each name must be an IPlugin class with an accessible no-argument constructor.
				// UP.plugins is set only after the loop, so one bad name leaves it empty.
				plugins.add((IPlugin) Class.forName(names.getString(i)).getDeclaredConstructor().newInstance());
			}
			UP.plugins = plugins;
		} catch (Exception e) {
			debug.out("up config " + e);
		}
	}
}
