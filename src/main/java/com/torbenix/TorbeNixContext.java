/*
 * Maps the AIR function names TorbeNix, TorbeNixEvent and GetMCC to new function objects each time
 * the runtime asks; dispose has nothing to release.
 */
package com.torbenix;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class TorbeNixContext extends FREContext {
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("TorbeNix", new TorbeNix());
		functionMap.put("TorbeNixEvent", new TorbeNixEvent());
		functionMap.put("GetMCC", new GetMCC());
		return functionMap;
	}
}
