package com.r2s.extension.android;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

/**
 * Started by gcmRegister: gets the token for gcm.SENDER_ID and hands it to the AIR side as a TOKEN
 * status event.
 */
public class RegistrationIntentService extends IntentService {
	private static final String TAG = "RegIntentService";

	public RegistrationIntentService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			String token = InstanceID.getInstance(this).getToken(gcm.SENDER_ID, "GCM");
			Log.d(TAG, "GCM Registration Token: " + token);
			gcm.context.dispatchStatusEventAsync("TOKEN", token);
		} catch (Exception e) {
			Log.e(TAG, "Failed to get the token.", e);
			gcm.context.dispatchStatusEventAsync("REGISTERING", "error " + e.toString());
		}
	}
}
