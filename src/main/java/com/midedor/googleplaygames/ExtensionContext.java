/*
 * Holds one Google API client with the Plus API for the AIR side, and maps the names
 * getActiveAccount and isSignedIn to new function objects each time the runtime asks.
 */
package com.midedor.googleplaygames;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.midedor.googleplaygames.functions.AirGooglePlayGamesGetActiveAccount;
import com.midedor.googleplaygames.functions.isSLoginFunction;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {
	/**
	 * Null until createHelperIfNeeded runs and again after dispose, so isSignedIn and getApiClient
	 * rely on that call coming first.
	 */
	private GoogleApiClient apiClient;

	/** Builds and connects the client once; later calls keep it. */
	public void createHelperIfNeeded(Activity activity) {
		if (apiClient == null) {
			apiClient = new GoogleApiClient.Builder(activity).addApi(Plus.API).build();
			// connect() only starts connecting, so isConnected stays false until the connection
			// completes.
			apiClient.connect();
		}
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return apiClient.isConnected();
	}

	@Override
	public void dispose() {
		apiClient = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("getActiveAccount", new AirGooglePlayGamesGetActiveAccount());
		functionMap.put("isSignedIn", new isSLoginFunction());
		return functionMap;
	}
}
