/*
 * Returns the MAC address string of the current Wi-Fi connection, read through the application
 * context's Wi-Fi service; any exception is printed and the result is null.
 */
package com.r2s.zooane.android;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetMACAddress implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			WifiManager wifiManager = (WifiManager) context.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return FREObject.newObject(wifiManager.getConnectionInfo().getMacAddress());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
