/*
 * Queries the phone-number rows of the contacts provider, sorted by display name, and returns them
 * to AIR as one JSON string; on any failure it prints the error and returns null.
 */
package com.r2s.zooane.android;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONArray;
import org.json.JSONObject;

/** The contacts as a JSON array of {"name", "number"}, one entry per phone number. */
public class GetContacts implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			Cursor cursor = context.getActivity().getContentResolver().query(Phone.CONTENT_URI,
					new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, Phone.DISPLAY_NAME);
			JSONArray contacts = new JSONArray();
			// Column 0 is the name and column 1 the number, in projection order, so a contact with
			// two numbers gives two entries.
			while (cursor.moveToNext()) {
				JSONObject contact = new JSONObject();
				contact.put("name", cursor.getString(0));
				contact.put("number", cursor.getString(1));
				contacts.put(contact);
			}
			cursor.close();
			return FREObject.newObject(contacts.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
