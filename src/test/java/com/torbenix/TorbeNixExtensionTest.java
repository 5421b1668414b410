package com.torbenix;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TorbeNixExtensionTest {
	@Test
	public void eventIsSentOnTheTrackerOfTheGivenId() throws Exception {
		FREContext context = load("com.torbenix.TorbeNixExtension");
		// TorbeNix takes the tracker id and is expected to return an empty string; the later event
		// must carry that id as "&tid", so this call has to come first.
		assertEquals("", call(context, "TorbeNix", "UA-12345-1").getAsString());
		call(context, "TorbeNixEvent", "stage", "clear");
		// The test passes only category and action, so the expected label "settings" must come
		// from the extension itself.
		assertEquals(List.of(Map.of("&t", "event", "&ec", "stage", "&ea", "clear", "&el", "settings", "&tid", "UA-12345-1")),
				TorbeNix.tracker().hits);
	}

	@Test
	public void getMCCGivesTheNetworkOperator() throws Exception {
		FREContext context = load("com.torbenix.TorbeNixExtension");
		// GetMCC is expected to return the operator string set on Robolectric's telephony shadow
		// whole, not a part of it.
		shadowOf((TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("45005");
		assertEquals("45005", call(context, "GetMCC").getAsString());
	}
}
