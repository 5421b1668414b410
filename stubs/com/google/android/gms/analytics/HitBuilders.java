// Stand-in for Google Analytics' HitBuilders: an event hit as the parameter map a Tracker sends.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> params = new HashMap<String, String>();

		public EventBuilder(String category, String action) {
			params.put("&t", "event");
			params.put("&ec", category);
			params.put("&ea", action);
		}

		public EventBuilder setLabel(String label) {
			params.put("&el", label);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(params);
		}
	}
}
