/*
 * Splash activity that shows lm_first_logo and posts one delayed task on the main looper. After
 * LOGO_MILLIS that task starts haiwangActivityGame and finishes this activity.
 */
package com.callenia.buyu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.talravo.fish.R;

/**
 * Shows the company logo for a moment, then starts the game activity and closes itself.
 */
public class haiwangActivityLogo extends Activity {
	/**
	 * The wait is 2000 ms. AppStart.idle advances the clock 5 s, so it covers this wait.
	 */
	static final long LOGO_MILLIS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lm_first_logo);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(haiwangActivityLogo.this, haiwangActivityGame.class));
				finish();
			}
		}, LOGO_MILLIS);
	}
}
