/*
 * Callable from ActionScript with a file path as its only argument: starts a view intent for that
 * file, typed as an Android package archive, from the extension's activity; returns null, printing
 * any exception.
 */
package com.r2s.zooane.android;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class OpenAPK implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(args[0].getAsString())), "application/vnd.android.package-archive");
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
