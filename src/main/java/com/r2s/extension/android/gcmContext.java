/*
 * Exposes the push-notification functions to the AIR runtime. getFunctions maps each
 * ActionScript-callable name to a new FREFunction instance, including setAlarm, which
 * LocalNotificationFunction serves. Construction and dispose only log.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class gcmContext extends FREContext {

    private static String TAG = "r2sGCMContext";

	public gcmContext() 
	{
		Log.d(TAG,"gcmExtension.gcmContext");
	}
	
	@Override
	public void dispose() 
	{
		Log.d(TAG,"gcmExtension.gcmContext dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Log.d(TAG,"gcmExtension.gcmContext getFunctions");
		
		// A fresh map and fresh function objects are built on every getFunctions call.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("gcmRegister",new gcmRegisterFunction());
		functionMap.put("gcmUnRegister",new gcmUnRegisterFunction());
		functionMap.put("gcmSetAppForeground",new gcmSetAppForegroundFunction());
		functionMap.put("gcmSetSound", new gcmSetSoundFunction());
		functionMap.put("setAlarm", new LocalNotificationFunction());
		
		return functionMap;
	}
}
