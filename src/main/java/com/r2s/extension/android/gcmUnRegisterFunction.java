/*
 * Reports an UnREGISTERING success event through gcm.context; it does nothing else to undo the
 * registration.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class gcmUnRegisterFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] arg1)
	{
		context.getActivity().getApplicationContext();
		gcm.context.dispatchStatusEventAsync("UnREGISTERING", "success");
		return null;
	}
}
