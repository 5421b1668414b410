/*
 * Opens a messaging app addressed to args[0] with args[1] as the prefilled body, through an
 * ACTION_SENDTO intent with an smsto: URI; this code sends nothing itself.
 */
package com.r2s.zooane.android;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SendSMSTO implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + args[0].getAsString()));
			intent.putExtra("sms_body", args[1].getAsString());
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
