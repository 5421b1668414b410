/*
 * Loads AS3Extension into a Robolectric activity and checks its AIR functions by what they leave
 * behind: the started intent, the toast or dialog, the broadcast, or the returned string or JSON.
 */
package com.r2s.zooane.android;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AS3ExtensionTest {
	private FREContext context;
	private Activity activity;

	@Before
	public void loadExtension() throws Exception {
		context = load("com.r2s.zooane.android.AS3Extension");
		activity = context.getActivity();
	}

	private Intent started() {
		// Pops the next intent the activity started, so successive calls each check one intent, in
		// order.
		return shadowOf(activity).getNextStartedActivity();
	}

	private String result(String key, Object... args) throws Exception {
		// Throws NullPointerException if the function returned null, which fails the test.
		return call(context, key, args).getAsString();
	}

	/** The device's contacts: each row a name and a phone number. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Builds the cursor on whatever projection is asked for, so the rows must follow the
			// GetContacts order of name, then number; selection and sort order are ignored.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { "Kim", "010-1234-5678" });
			cursor.addRow(new Object[] { "Lee", "010-9876-5432" });
			return cursor;
		}

		/**
		 * The remaining provider methods are not used by the query under test and return empty
		 * values.
		 */
		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
	}

	@Test
	public void getIMEI() throws Exception {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		// getIMEI returns the telephony device ID unchanged.
		assertEquals("356938035643809", result("getIMEI"));
	}

	@Test
	public void openAPK() throws Exception {
		call(context, "openAPK", "/sdcard/Download/game.apk");
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("file:///sdcard/Download/game.apk", intent.getDataString());
		assertEquals("application/vnd.android.package-archive", intent.getType());
	}

	@Test
	public void showMessageAndDialog() throws Exception {
		// showMSG is expected to show a toast and showDIALOG an alert dialog; each is read from
		// Robolectric's record of the latest one.
		call(context, "showMSG", "Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		call(context, "showDIALOG", "Network error");
		assertEquals("Network error", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void getContacts() throws Exception {
		// Registers the provider under the contacts authority, so the query on the Phone content
		// URI reaches it.
		Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		JSONArray contacts = new JSONArray(result("GetContacts"));
		assertEquals(2, contacts.length());
		// Entry 1 is Lee because the rows come back in the order the provider adds them.
		assertEquals("Lee", contacts.getJSONObject(1).getString("name"));
		assertEquals("010-9876-5432", contacts.getJSONObject(1).getString("number"));
	}

	@Test
	public void sendSMSAndCall() throws Exception {
		call(context, "SendSMSTO", "01012345678", "Come play");
		Intent sms = started();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:01012345678", sms.getDataString());
		assertEquals("Come play", sms.getStringExtra("sms_body"));
		call(context, "CallPhone", "01012345678");
		Intent phoneCall = started();
		assertEquals(Intent.ACTION_CALL, phoneCall.getAction());
		assertEquals("tel:01012345678", phoneCall.getDataString());
	}

	@Test
	public void openWebPageUntilClosed() throws Exception {
		call(context, "OpenWebPage", "https://example.com/login", "VERTICAL", ZooWebview.LOGIN_MODULE_NAME);
		ZooWebview webview = (ZooWebview) ShadowDialog.getLatestDialog();
		assertEquals("https://example.com/login", shadowOf(webview.getWebView()).getLastLoadedUrl());
		// No status event arrives while the dialog is open; dismissing it sends exactly one,
		// ZOOWEBVIEW_COLOSED 1.
		assertEquals(List.of(), context.statusEvents);
		webview.dismiss();
		assertEquals(List.of("ZOOWEBVIEW_COLOSED 1"), context.statusEvents);
	}

	@Test
	public void getDeviceInfo() throws Exception {
		JSONObject info = new JSONObject(result("GetDeviceInfo"));
		// Each field must equal the Build value that Robolectric reports for this run.
		assertEquals(Build.MODEL, info.getString("model"));
		assertEquals(Build.MANUFACTURER, info.getString("manufacturer"));
		assertEquals(Build.VERSION.RELEASE, info.getString("release"));
		assertEquals(Build.VERSION.SDK_INT, info.getInt("sdk"));
	}

	@Test
	public void getMACAndHostAddress() throws Exception {
		WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
		shadowOf(wifiInfo).setMacAddress("02:1a:11:f0:3c:7d");
		// Setting the InetAddress also gives the int address that GetHostAddress is expected to
		// format back to the same dotted text.
		shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("192.168.10.23"));
		// Both address functions read the Wi-Fi service through the application context, so the
		// connection info is set there.
		shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
		assertEquals("02:1a:11:f0:3c:7d", result("GetMACAddress"));
		assertEquals("192.168.10.23", result("GetHostAddress"));
	}

	@Test
	public void restartApplication() throws Exception {
		call(context, "RestartApplication");
		Intent intent = started();
		// The launch intent resolves to the plain Activity class, which is the test app's launcher
		// activity.
		assertEquals("android.app.Activity", intent.getComponent().getClassName());
		// Masks the flags so that other flags on the intent do not affect the check; both NEW_TASK
		// and CLEAR_TASK must be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
				intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		// isFinishing confirms that finish() ran after the restart intent was started.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void createShortcut() throws Exception {
		call(context, "CreateShortcut");
		// Takes the last broadcast, since the application may have recorded others before it.
		List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
		Intent shortcut = broadcasts.get(broadcasts.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		// GetVersionCode is the test app's label, which the function uses as the shortcut name.
		assertEquals("GetVersionCode", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals("android.app.Activity", launch.getComponent().getClassName());
		Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// The icon resolves by name to create_shortcut in the air.com.sk.new_ package, so the test
		// resources must ship that drawable.
		assertEquals("air.com.sk.new_:drawable/create_shortcut", icon.resourceName);
	}
}
