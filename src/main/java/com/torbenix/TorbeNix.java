/*
 * Sets up Google Analytics using the tracking ID passed as the first argument. It stores the
 * GoogleAnalytics instance and a new Tracker in static fields, which are read through analytics()
 * and tracker(). It also turns on exception reporting, advertising-ID collection and automatic
 * activity tracking. It returns an empty string object; failures after that object is created are
 * only logged.
 */
package com.torbenix;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class TorbeNix implements FREFunction
{
    public FREContext MainContext;
    /**
     * Static so TorbeNixEvent can reach them; null until call has run once.
     */
    private static GoogleAnalytics analytics;
	private static Tracker tracker;

	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject result = null;
		try {
			result = FREObject.newObject("");
			// analytics
			analytics = GoogleAnalytics.getInstance(pContext.getActivity() );
			// Each call replaces the static tracker, so later events go to the most recently given
			// ID.
			tracker = analytics.newTracker(pParams[0].getAsString());
			tracker.enableExceptionReporting(true);
			tracker.enableAdvertisingIdCollection(true);
			tracker.enableAutoActivityTracking(true);

			// GA
			System.out.println("key:" + pParams[0].getAsString() );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static GoogleAnalytics analytics() {
        return analytics;
    }

    public static Tracker tracker() {
        return tracker;
    }
}
