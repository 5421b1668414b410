package game.com.android.callhome;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

/**
 * <h1> 
 CallHomeClass
 </h1> 
 * <b>Class Description: </b>
 class CallHomeClass implements FREFunction is used to define the call function which is going to be called when the
 appropriate function is called from ActionScript.
 it is responsible for opening a website or launching the installed apk whose package name is passed in. 
 */
public class CallHomeClass implements FREFunction {
	

	/**
	 * call function is to perform operations to opening an apk and web browser.
	 */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
           
           	try {
				String _url = args[0].getAsString();
				String _package_name = args[1].getAsString();

				Log.d("CallHomeClass__url", _url);
				Log.d("CallHomeClass___package_name", _package_name);
			

				try {
					
					ApplicationInfo packageInfo = context.getActivity().getPackageManager().getApplicationInfo(_package_name, 0);
					Intent it = context.getActivity().getPackageManager().getLaunchIntentForPackage(_package_name);

					if(packageInfo.packageName.equals(_package_name) && it != null){
						
			           // The launch intent is turned into a browsable VIEW carrying the url, so
			           // the installed app is opened with that url as its data instead of as a
			           // plain launch.
			           it.setAction(Intent.ACTION_VIEW);
			           it.addCategory(Intent.CATEGORY_BROWSABLE);
			           Uri uri = Uri.parse(_url);
			           it.setData(uri);
			           context.getActivity().startActivity(it);
						
					}
					else{
						// Any other outcome opens the url with whatever app handles VIEW for it.
						Uri uri = Uri.parse(_url);
			     	    it = new Intent(Intent.ACTION_VIEW, uri);
			            context.getActivity().startActivity(it);
						
					}
					
				} catch (PackageManager.NameNotFoundException e) {
					
					// package not installed: open the url instead
					Uri uri = Uri.parse(_url);
		     	    // Same fallback as above, so a missing package still shows the url.
		     	    Intent it = new Intent(Intent.ACTION_VIEW, uri);
		            context.getActivity().startActivity(it);
				}
															
                    } 
           		catch (IllegalStateException e) 
				{e.printStackTrace();} 
           		catch (FRETypeMismatchException e) 
				{e.printStackTrace();} 
           		catch (FREInvalidObjectException e) 
				{e.printStackTrace();} 
           		catch (FREWrongThreadException e) 
				{
					e.printStackTrace();
				}
           		catch (ActivityNotFoundException e) 
				{e.printStackTrace();} 
           	
			// Returns null on every path, so the ActionScript side never learns whether anything
			// opened.
			return null;
	}
}
