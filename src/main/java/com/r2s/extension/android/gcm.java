/*
 * Extension entry point that creates the GCM context and keeps it, the sender ID and the app's
 * foreground flag in static fields that other classes read.
 */
package com.r2s.extension.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class gcm implements FREExtension {
	private static String TAG = "r2sGCM";
	public static gcmContext context;
	public static String SENDER_ID;
	public static boolean isInForeground;

	@Override
	public FREContext createContext(String extId) {
		Log.d(TAG, "gcmExtension.createContext extId: " + extId);
		return context = new gcmContext();
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}
}
