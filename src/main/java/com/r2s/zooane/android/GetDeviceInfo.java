/*
 * Returns the device model, manufacturer, Android release and SDK level as a JSON string, with sdk
 * as a number. Returns null if building it fails.
 */
package com.r2s.zooane.android;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONObject;

public class GetDeviceInfo implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			JSONObject info = new JSONObject();
			info.put("model", Build.MODEL);
			info.put("manufacturer", Build.MANUFACTURER);
			info.put("release", Build.VERSION.RELEASE);
			info.put("sdk", Build.VERSION.SDK_INT);
			return FREObject.newObject(info.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
