package game.com.android.callhome;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * <h1> 
 CallShopClass
 </h1> 
 * <b>Class Description: </b>
 class CallShopClass implements FREFunction is used to define the call function which is going to be called 
 when the appropriate function is called from ActionScript.
 it is responsible for opening the publisher's page in the android market. 
 */
public class CallShopClass implements FREFunction {
	

	/**
	 * call function is to perform operations for opening an android market to display developer store.
	 */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
                
				try {
					
					// This market search needs an app that handles the market scheme; if none is
					// installed, the catch below only prints the error.
					Uri uri = Uri.parse("market://search?q=pub:examplepublisher");
			        Intent it = new Intent(Intent.ACTION_VIEW, uri);
			        context.getActivity().startActivity(it);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			// Returns null whether or not the store opened.
			return null;
	}

	
}
