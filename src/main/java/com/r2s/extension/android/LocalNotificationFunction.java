package com.r2s.extension.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONObject;

/**
 * setAlarm(seconds, title, message): when the alarm fires, R2SGcmListenerService receives the title
 * and message as a push payload and shows them the way it shows a push.
 */
public class LocalNotificationFunction implements FREFunction
{
	private static int requestCode = 0;

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			int seconds = args[0].getAsInt();
			JSONObject parameters = new JSONObject();
			parameters.put("title", args[1].getAsString());
			parameters.put("message", args[2].getAsString());

			Context app = context.getActivity().getApplicationContext();
			Intent intent = new Intent(app, R2SGcmListenerService.class);
			intent.putExtra("from", "local");
			intent.putExtra("parameters", parameters.toString());
			// Each alarm gets its own request code, so a new alarm does not replace a pending one.
			PendingIntent operation = PendingIntent.getService(app, requestCode++, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, operation);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
