/*
 * Receives GCM push messages whose payload is a JSON string stored under the "parameters" key. A
 * message is dropped when the push_switch preference reads "off". Otherwise, while the static
 * gcm.isInForeground flag is false, a system notification is built from the JSON title and
 * message. While it is true, only the message text is passed to the AIR side as a GCM_MESSAGE
 * status event through gcm.context.
 */
package com.r2s.extension.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class R2SGcmListenerService extends GcmListenerService {
    private static final String TAG = "MyGcmListenerService";
    private static int NotifId=1;
    
    @Override
    public void onMessageReceived(String from, Bundle data) 
    {
        String message = data.getString("parameters");
        
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Message: " + message);

        SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String push_switch = sf.getString("push_switch", "on");
        
        Log.d(TAG, "push_switch: " + push_switch);
        
        // The default "on" means pushes are shown unless push_switch was set to exactly "off",
        // which gcmSetSoundFunction writes.
        if(push_switch.equals("off")) return;
                
        boolean isTopic = from.startsWith("/topics/");

        try
        {
            if(!gcm.isInForeground)
            {
            	createNotificationMessage(message);
            }
            else
            {
            	// In the foreground only the "message" field is forwarded; a payload without it
            	// produces no event at all.
            	JSONObject jsonObject = (JSONObject)new JSONTokener(message).nextValue();

        		if(jsonObject.has("message"))
        		{
        			message = jsonObject.getString("message");
        			gcm.context.dispatchStatusEventAsync("GCM_MESSAGE", message);
        		}
            }
        }
        catch (JSONException e) 
        {
            e.printStackTrace();
        } 	
    }
    
    /**
     * Title and message each default to an empty string when the payload is null, cannot be parsed
     * or lacks the key, so a notification is still posted in those cases.
     */
    private void createNotificationMessage(String _message) 
    {
    	String message="";
    	String title="";

    	if(_message != null)
    	{
    		try 
    		{
    			JSONTokener tokener = new JSONTokener(_message);
    			JSONObject jsonObject = (JSONObject)tokener.nextValue();

    			if(jsonObject.has("title"))
    			{
    				title = jsonObject.getString("title");
    			}

    			if(jsonObject.has("message"))
    			{
    				message = jsonObject.getString("message");
    			}

    			if(jsonObject.has("sound"))
    			{
    				String sound = jsonObject.getString("sound");
    			}
    		} 
    		catch (Exception e) 
    		{
    			Log.d(TAG, "cannot parse the object");
    		}
    	}

    	Log.d(TAG,getPackageName());

    	// SINGLE_TOP plus CLEAR_TOP makes a tap on the notification bring the existing launcher
    	// activity to the front instead of stacking a new copy.
    	Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    	notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    	Resources resources = this.getResources();
    	// The icon is looked up by name among the host app's drawables at runtime; getIdentifier
    	// returns 0 if the app has no drawable named ic_32_push.
    	int id = resources.getIdentifier("ic_32_push", "drawable", getPackageName());

    	Notification.Builder builder = new Notification.Builder(this)
	            	 .setAutoCancel(true)
	            	 .setContentTitle(title)
	            	 .setContentText(message)
	            	 .setContentIntent(contentIntent)
	            	 .setSmallIcon(id)
	            	 .setWhen(System.currentTimeMillis());

    	Notification notification = builder.build();
    	notification.flags |= Notification.FLAG_AUTO_CANCEL;  
    	notification.defaults |= Notification.DEFAULT_SOUND;  

    	NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    	// Each post uses the current id and then increments it, so successive notifications get
    	// ids 1, 2, 3 and stack instead of replacing one another; the static counter starts again
    	// at 1 when the process restarts.
    	mNotificationManager.notify(NotifId, notification);
    	NotifId++;
    }
}
