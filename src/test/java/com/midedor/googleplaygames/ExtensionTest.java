/*
 * Checks the Google Play games functions against Robolectric's account manager. The tests expect
 * isSignedIn to return "1" or "0", and getActiveAccount to return the account name or null.
 */
package com.midedor.googleplaygames;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.adobe.fre.FREContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	@Test
	public void signedInWithTheDevicesGoogleAccount() throws Exception {
		AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
		// An account of another type is added first, so the match must be by the com.google type
		// and not by position.
		shadowOf(accounts).addAccount(new Account("someone@example.com", "com.example.other"));
		shadowOf(accounts).addAccount(new Account("player@gmail.com", "com.google"));
		FREContext context = load("com.midedor.googleplaygames.Extension");
		assertEquals("1", call(context, "isSignedIn").getAsString());
		assertEquals("player@gmail.com", call(context, "getActiveAccount").getAsString());
	}

	@Test
	public void signedOutWithoutAGoogleAccount() throws Exception {
		// No accounts are added here, which gives the signed-out case.
		FREContext context = load("com.midedor.googleplaygames.Extension");
		assertEquals("0", call(context, "isSignedIn").getAsString());
		assertNull(call(context, "getActiveAccount"));
	}
}
