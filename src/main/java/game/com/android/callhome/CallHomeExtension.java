/*
 * Entry point that returns a new CallHomeContext for every createContext call and keeps no
 * reference to it.
 */
package game.com.android.callhome;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CallHomeExtension implements FREExtension {
	@Override
	public FREContext createContext(String extId) {
		return new CallHomeContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
