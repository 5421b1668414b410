/*
 * Returns the Google account name as a string object. It returns null when no name is available or
 * the object cannot be created on this thread. Before that, it asks Extension.context to create
 * its helper for the current activity if needed, and then reads the API client from it.
 */
package com.midedor.googleplaygames.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.midedor.googleplaygames.Extension;
import com.google.android.gms.plus.Plus;

public class AirGooglePlayGamesGetActiveAccount implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	
    	Extension.context.createHelperIfNeeded(context.getActivity());
    	FREObject result = null;
    	Plus.AccountApi.getAccountName(Extension.context.getApiClient());
		// Return the account name only when one is available.
		if (Plus.AccountApi.getAccountName(Extension.context.getApiClient())!=null)
		{
			try {
				result = FREObject.newObject(Plus.AccountApi.getAccountName(Extension.context.getApiClient()));
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			}
		}	

        // null tells ActionScript that no account name was found.
        return result;
    }

}
