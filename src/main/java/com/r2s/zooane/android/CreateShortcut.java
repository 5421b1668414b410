/*
 * Broadcasts a launcher install-shortcut request for the host app, naming the shortcut with the
 * app's label. Any failure is printed and the call returns null.
 */
package com.r2s.zooane.android;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CreateShortcut implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Activity activity = context.getActivity();
			Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			// getLaunchIntentForPackage gives the activity the launcher itself starts, so the
			// shortcut opens the app as its icon would.
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
			// Looked up by name, so the host app ships a drawable called create_shortcut.
			int icon = activity.getResources().getIdentifier("create_shortcut", "drawable", activity.getPackageName());
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, icon));
			activity.sendBroadcast(shortcut);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
