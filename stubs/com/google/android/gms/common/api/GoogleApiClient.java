// Stand-in for Google Play services' GoogleApiClient and its sign-in: connect() signs in with the
// device's Google account (type "com.google") when there is one, else the client stays signed out.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class GoogleApiClient {
	private final Context context;
	private Account account;

	private GoogleApiClient(Context context) {
		this.context = context;
	}

	public void connect() {
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		account = accounts.length > 0 ? accounts[0] : null;
	}

	public boolean isConnected() {
		return account != null;
	}

	/** The signed-in account, or null; read by the Plus stand-in. */
	public Account getSignedInAccount() {
		return account;
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder addApi(Api api) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(context);
		}
	}
}
