/*
 * Shows args[0] in an alert dialog with an OK button over the context's activity, through
 * Util.alert.
 */
package com.r2s.zooane.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowDialog implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Util.alert(context.getActivity(), args[0].getAsString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
