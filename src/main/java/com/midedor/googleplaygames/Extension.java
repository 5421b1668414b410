/*
 * Creates the Google Play games context for the AIR runtime and keeps the latest one in a static
 * field, which dispose clears.
 */
package com.midedor.googleplaygames;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {
	public static ExtensionContext context;

	@Override
	public FREContext createContext(String extId) {
		return context = new ExtensionContext();
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}
}
