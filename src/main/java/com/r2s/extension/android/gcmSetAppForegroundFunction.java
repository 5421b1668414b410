/*
 * Sets the shared foreground flag from args[0] as a Boolean; on any error the flag keeps its old
 * value.
 */
package com.r2s.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class gcmSetAppForegroundFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			gcm.isInForeground = args[0].getAsBool();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
