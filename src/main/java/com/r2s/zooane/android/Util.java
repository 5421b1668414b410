/*
 * Shows a message dialog whose single OK button only closes it.
 */
package com.r2s.zooane.android;

import android.app.AlertDialog;
import android.content.Context;

public class Util {
	public static void alert(Context context, String message) {
		new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton("OK", null)
				.show();
	}
}
