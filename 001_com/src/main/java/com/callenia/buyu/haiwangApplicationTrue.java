/*
 * Extends eq4096App and hooks PayApplicationHelper into the application lifecycle.
 */
package com.callenia.buyu;

import android.content.Context;

import com.eq4096.up.eq4096App;
import com.callenia.core.pay.PayApplicationHelper;

public class haiwangApplicationTrue extends eq4096App{
	@Override
	  protected void attachBaseContext(Context base)
	  {
	    super.attachBaseContext(base);
	    // This runs after super, so the base context is already attached when the helper receives
	    // the application.
	    PayApplicationHelper.attachBaseContext(this);
	  }

	  public void onCreate()
	  {
	    // This runs before super.onCreate().
	    PayApplicationHelper.onCreate();
	    super.onCreate();
	  }
}
