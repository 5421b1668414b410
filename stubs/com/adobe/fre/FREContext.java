// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre): the host hands the context its
// activity and reads the status events it dispatched, in order, as "code level".
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class FREContext {
	public final List<String> statusEvents = new ArrayList<String>();
	private Activity activity;

	public abstract java.util.Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.d("FREContext", "status " + code + " " + level);
		statusEvents.add(code + " " + level);
	}
}
