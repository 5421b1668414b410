// Stand-in for Google Play services' InstanceID: the app's instance id is a random UUID kept in the
// app's preferences; a token is derived from it, the sender id and the scope. Nothing is sent.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
	private final SharedPreferences store;

	private InstanceID(Context context) {
		store = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
	}

	public static InstanceID getInstance(Context context) {
		return new InstanceID(context);
	}

	public String getId() {
		String id = store.getString("id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			store.edit().putString("id", id).commit();
		}
		return id;
	}

	public String getToken(String authorizedEntity, String scope) throws IOException {
		if (authorizedEntity == null || authorizedEntity.isEmpty())
			throw new IOException("INVALID_SENDER");
		String id = getId();
		return id + ":" + UUID.nameUUIDFromBytes((id + "|" + authorizedEntity + "|" + scope).getBytes());
	}
}
