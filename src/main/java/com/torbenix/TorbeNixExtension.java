/*
 * Extension entry point that hands the runtime a fresh TorbeNixContext for each createContext call
 * and keeps nothing.
 */
package com.torbenix;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class TorbeNixExtension implements FREExtension {
	@Override
	public FREContext createContext(String extId) {
		return new TorbeNixContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
