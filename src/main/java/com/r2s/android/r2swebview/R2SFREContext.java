/*
 * Exposes one AIR function, showWebView, which opens a URL in a dialog holding a web view and a
 * close button. The function reads args[0] as the URL; any failure is printed as a stack trace and
 * the call returns null.
 */
package com.r2s.android.r2swebview;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

public class R2SFREContext extends FREContext {
	private static String TAG = "R2SWB";

	@Override
	public void dispose() {
		Log.d(TAG, "R2SFREContext dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("showWebView", new FREFunction() {
			@Override
			public FREObject call(FREContext context, FREObject[] args) {
				try {
					showWebView(args[0].getAsString());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		});
		return functionMap;
	}

	private void showWebView(String url) {
		// Needs the context's activity; the dialog style and layout come from this package's
		// resources, and the layout must hold the views r2sWebView1 and r2sBtCloseWB.
		final Dialog dialog = new Dialog(getActivity(), R.style.r2sDialogStyleWindow);
		dialog.setContentView(R.layout.r2s_wb_view);

		WebView webView = (WebView) dialog.findViewById(R.id.r2sWebView1);
		// Links open inside the dialog's web view.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);

		dialog.findViewById(R.id.r2sBtCloseWB).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Shown last, after the page load has started and the close handler is in place.
		dialog.show();
	}
}
