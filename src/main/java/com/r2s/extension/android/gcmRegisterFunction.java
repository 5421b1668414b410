/*
 * Handles the gcmRegister call from AIR. It stores the sender id passed as the first argument,
 * checks that Google Play services are available, and on success starts RegistrationIntentService
 * to do the registration. The outcome comes back as a REGISTERING status event: "success", "error
 * apiAvailability!", or "error" followed by the exception text.
 */
package com.r2s.extension.android;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class gcmRegisterFunction implements FREFunction {
    /**
     * Request code handed to the Play services error dialog so its result can be told apart when
     * it returns to the activity.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static String TAG = "gcmRegister";
    
    public gcmRegisterFunction() {
        super();
    }
    
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // The sender id is stored before the availability check, so it is kept even when
            // registration cannot go ahead; a missing argument throws and is reported by the catch
            // below.
            gcm.SENDER_ID = args[0].getAsString();
            Log.d(TAG, "SENDER_ID :" + gcm.SENDER_ID);
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance(); 
            int isAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context.getActivity());
            if (isAvailable != ConnectionResult.SUCCESS) {
                if (googleApiAvailability.isUserResolvableError(isAvailable)) {
                	googleApiAvailability.getErrorDialog(context.getActivity(), isAvailable, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
                
                context.dispatchStatusEventAsync("REGISTERING","error apiAvailability!");
            } else {
            	Intent intent = new Intent(context.getActivity(), RegistrationIntentService.class);
            	context.getActivity().getApplicationContext().startService(intent);
        	
            	// "success" here only means the service was started, not that registration has
            	// finished.
            	context.dispatchStatusEventAsync("REGISTERING","success");
            }

        } catch (Exception e) {
            context.dispatchStatusEventAsync("REGISTERING","error " + e.toString());
            Log.e(TAG, "SENDER_ID error. Cannot register the device.");
        }
        return null;
    }
    
}
