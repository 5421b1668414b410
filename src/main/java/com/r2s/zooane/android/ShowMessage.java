/*
 * Shows args[0] as a short toast on the context's activity and returns null; a failure to read the
 * argument is printed.
 */
package com.r2s.zooane.android;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowMessage implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Toast.makeText(context.getActivity(), args[0].getAsString(), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
