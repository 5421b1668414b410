/*
 * Maps the AIR function names CallHome and CallShop to new instances of their function classes;
 * the context has no state, so dispose does nothing.
 */
package game.com.android.callhome;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class CallHomeContext extends FREContext {
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("CallHome", new CallHomeClass());
		functionMap.put("CallShop", new CallShopClass());
		return functionMap;
	}
}
