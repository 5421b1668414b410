/*
 * Handles the showAgreed call by opening the first consent dialog and returning null. The user's
 * answer arrives later as a status event.
 */
package com.evvolia.playmaze;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class showAgreedFunc implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg1) {
		
		Log.d("_func", "tryshowAgreedFunc");
		try 
		{
			Log.d("_func", "showAgreedFunc");
			AgreedUseInfo.openAgreedDialog(context);
		} 
		catch (IllegalStateException e) 
		{
			// An IllegalStateException raised while opening the dialog is only logged, and the
			// call still returns null.
			e.printStackTrace();
		}
		
		return null;
	}

}
