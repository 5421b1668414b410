/*
 * Relaunches the app by starting its own launch intent with NEW_TASK and CLEAR_TASK, which clear
 * the existing task's activities, and then finishing the calling activity; errors are printed.
 */
package com.r2s.zooane.android;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RestartApplication implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Activity activity = context.getActivity();
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
