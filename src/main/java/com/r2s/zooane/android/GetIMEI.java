/*
 * Returns the device ID from the telephony service of the context's activity as an AIR string; any
 * exception is printed and the call returns null.
 */
package com.r2s.zooane.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetIMEI implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			return FREObject.newObject(telephonyManager.getDeviceId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
