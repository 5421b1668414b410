/*
 * Returns the network operator code from the telephony service as a string object, or null if that
 * object cannot be created.
 */
package com.torbenix;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetMCC implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] arg1) {
		FREObject operator = null;
		
		try {
			operator = FREObject.newObject(getNetworkOperator(context.getActivity()));
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		return operator;
	}
	
    /**
     * TelephonyManager gives the MCC followed by the MNC as one digit string, with the MCC in the
     * first three digits. The string may be empty when no operator is registered.
     */
    public String getNetworkOperator(Context activity){
   	 TelephonyManager mTelephonyMgr = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getNetworkOperator();
    }

}
