/*
 * Sends one analytics event through the tracker that TorbeNix set up. The first argument is the
 * category, the second is the action, and the label is fixed to settings.
 */
package com.torbenix;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TorbeNixEvent implements FREFunction
{
    public FREContext MainContext;

	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject result = null;
		try {
			
			// Requires TorbeNix to have run first; until then tracker() is null and the send
			// throws.
			Tracker t = TorbeNix.tracker();
			HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder(pParams[0].getAsString(), pParams[1].getAsString());
			t.send(builder
                    .setLabel("settings")
                    .build());
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	   // Always null; any exception, such as a missing argument, is only logged.
	   return result;
	}
}
