/*
 * Supplies the AIR runtime with the table of native functions for this extension. Each
 * ActionScript-visible name, such as getIMEI or CreateShortcut, maps to a new FREFunction instance
 * built on every getFunctions call. dispose does nothing, so the context holds no resources of its
 * own.
 */
package com.r2s.zooane.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AS3Context extends FREContext{

	@Override
	public void dispose() {
		
	}
	
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> functionMap = new HashMap<String,  FREFunction>();
		
		functionMap.put("getIMEI", new GetIMEI());
		functionMap.put("openAPK", new OpenAPK());
		functionMap.put("showMSG", new ShowMessage());
		functionMap.put("showDIALOG", new ShowDialog());
		functionMap.put("GetContacts", new GetContacts());
		functionMap.put("SendSMSTO", new SendSMSTO());
		functionMap.put("CallPhone", new CallPhone());
		functionMap.put("OpenWebPage", new OpenWebPage());
		functionMap.put("GetDeviceInfo", new GetDeviceInfo());
		functionMap.put("GetMACAddress", new GetMACAddress());
		// The exposed name GetHostAddress is backed by the GetIpAddress class.
		functionMap.put("GetHostAddress", new GetIpAddress());
		functionMap.put("RestartApplication", new RestartApplication());
		functionMap.put("CreateShortcut", new CreateShortcut());
		
		return functionMap;
	}

}
