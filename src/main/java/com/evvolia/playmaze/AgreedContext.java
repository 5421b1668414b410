/*
 * Native-extension context that exposes one callable, showAgreed, to the AIR side. Each
 * getFunctions call builds a new map that binds that name to a new showAgreedFunc.
 */
package com.evvolia.playmaze;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AgreedContext extends FREContext {
	private static String TAG = "Context";
	
	public AgreedContext() {
		Log.d(TAG, "MoinadContext");
	}
	
	@Override
	public void dispose() 
	{
		Log.d(TAG, "MoinadContext dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Log.d(TAG, "MoinadContext getFunctions");
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		// The key is the name ActionScript passes to call.
		functionMap.put("showAgreed", new showAgreedFunc());		
		
		return functionMap;
	}
}
