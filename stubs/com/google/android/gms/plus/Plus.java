// Stand-in for Google Play services' Plus API: gives the name of the account a client signed in with.
package com.google.android.gms.plus;

import android.accounts.Account;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Plus {
	public static final Api API = new Api();
	public static final AccountApi AccountApi = new AccountApi();

	public static final class AccountApi {
		public String getAccountName(GoogleApiClient client) {
			Account account = client.getSignedInAccount();
			return account == null ? null : account.name;
		}
	}
}
