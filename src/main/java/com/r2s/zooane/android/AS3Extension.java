package com.r2s.zooane.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AS3Extension implements FREExtension {
	/**
	 * Last created context; ZooWebview reports its closing through it.
	 */
	public static AS3Context context;

	@Override
	public FREContext createContext(String extId) {
		return context = new AS3Context();
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}
}
