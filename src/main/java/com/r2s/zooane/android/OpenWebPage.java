/*
 * Opens a ZooWebview dialog over the context's activity, passing args[0] as the URL and args[1]
 * and args[2] through unchanged; errors are printed and null is returned.
 */
package com.r2s.zooane.android;

import android.webkit.CookieSyncManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class OpenWebPage implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// ZooWebview syncs cookies when a page finishes, which needs this instance.
			CookieSyncManager.createInstance(context.getActivity());
			new ZooWebview(context.getActivity(), args[0].getAsString(), args[1].getAsString(), args[2].getAsString()).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
