/*
 * Opens the web view dialog through R2SWBFREExtension and checks that it shows, loads the given
 * URL into r2sWebView1, and closes when r2sBtCloseWB is clicked.
 */
package com.r2s.android.r2swebview;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class R2SWBFREExtensionTest {
	@Test
	public void showWebViewLoadsTheUrlUntilClosed() throws Exception {
		call(load("com.r2s.android.r2swebview.R2SWBFREExtension"), "showWebView", "https://example.com/notice");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WebView webView = (WebView) dialog.findViewById(R.id.r2sWebView1);
		assertEquals("https://example.com/notice", shadowOf(webView).getLastLoadedUrl());
		// The click goes through the listener that showWebView sets, which dismisses the dialog.
		dialog.findViewById(R.id.r2sBtCloseWB).performClick();
		assertFalse(dialog.isShowing());
	}
}
