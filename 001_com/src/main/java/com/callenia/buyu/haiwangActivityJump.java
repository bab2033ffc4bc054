/*
 * Opens haiwangActivityLogo by explicit component in this package as soon as this activity is
 * created, then finishes itself. getMetaData reads a value from the application's manifest
 * meta-data and falls back to "". getLoginType reads "lm_login_type" through getMetaData and
 * removes the first "lm_".
 */
package com.callenia.buyu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class haiwangActivityJump extends Activity{

	private void startGame()
	{
    	try{
        	ComponentName componentName = new ComponentName(
        			this.getPackageName(), haiwangActivityLogo.class.getName());
            Intent intent = new Intent();  
            intent.setComponent(componentName);
            this.startActivity(intent);
            
            // Finishing after the launch keeps this empty activity off the back stack, so Back
            // does not return to it.
            finish();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
	}
	
	public String getMetaData(String key)
	{
		String temp = "";
		ApplicationInfo appInfo = null;
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// If the meta-data bundle or the key is missing, the call throws, the exception is
			// caught, and temp stays "".
			temp = appInfo.metaData.get(key).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp==null? "":temp;
	}
	
	private String getLoginType()
	{
		String type = this.getMetaData("lm_login_type");
		type = type.replaceFirst("lm_", "");
		return type;
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	startGame();
    }
}
