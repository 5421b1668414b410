/*
 * Reports the sign-in state as the string "1" or "0" rather than a Boolean. Before that, it asks
 * the shared Extension.context to create its helper for the current activity if needed.
 */
package com.midedor.googleplaygames.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.midedor.googleplaygames.Extension;

public class isSLoginFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	Extension.context.createHelperIfNeeded(context.getActivity());
    	FREObject result = null;
    	
    	try {
			if (Extension.context.isSignedIn())
			{
				result = FREObject.newObject("1");
			}else
			{
				result = FREObject.newObject("0");
			}
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}	
        // Stays null if FREObject.newObject threw FREWrongThreadException.
        return result;
    }

}
