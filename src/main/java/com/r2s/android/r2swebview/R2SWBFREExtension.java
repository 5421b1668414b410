/*
 * Acts as the native extension entry point: each createContext call builds a new R2SFREContext and
 * keeps it in the static context field, and dispose sets that field back to null.
 */
package com.r2s.android.r2swebview;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class R2SWBFREExtension implements FREExtension{

	private static String TAG = "R2SWB";
	public static FREContext context;
		
	public void initialize() { }
	
	@Override
	public FREContext createContext(String extId)
	{
		Log.d(TAG,"R2SWBFREExtension.createContext extId: " + extId);
		context = new R2SFREContext();
		return context;
	}

	@Override
	public void dispose() 
	{
		Log.d(TAG,"R2SWBFREExtension dispose");
		
		context = null;
	}

}
