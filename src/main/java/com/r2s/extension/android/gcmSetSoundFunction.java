/*
 * Writes the first argument into the push_switch shared preference, which R2SGcmListenerService
 * reads to drop incoming pushes when the value is "off"; any failure is silently ignored.
 */
package com.r2s.extension.android;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class gcmSetSoundFunction implements FREFunction
{
	private static String TAG = "c2dmBdcastRcvr";

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			String option = args[0].getAsString();
			
			SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(context.getActivity());
			sf.edit().putString("push_switch", option).commit();
		} catch (Exception e) {
		}
		return null;
	}
}
