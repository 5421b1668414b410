/*
 * Callable from ActionScript: reads the current Wi-Fi connection's address through WifiManager and
 * returns it as a string; any exception is printed and null is returned instead.
 */
package com.r2s.zooane.android;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/** The Wi-Fi connection's IPv4 address, dotted. */
public class GetIpAddress implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			WifiManager wifiManager = (WifiManager) context.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// The address comes as an int, which Formatter.formatIpAddress turns into dotted text.
			return FREObject.newObject(Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
