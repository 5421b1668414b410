/*
 * Extension entry point. createContext builds an AgreedContext and keeps it in the public static
 * context field, and dispose sets that field back to null.
 */
package com.evvolia.playmaze;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AgreedExtension implements FREExtension {
	private static String TAG = "Extension";
	public static FREContext context;
	
	@Override
	public FREContext createContext(String extId) {
		Log.d(TAG, "Extension.createContext extId: " + extId);
		// Each call replaces the stored context.
		return context = new AgreedContext();
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}
}
