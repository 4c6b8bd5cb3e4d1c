// Stand-in for Google Play services' Instance ID: issues a random token per entity and scope and keeps it.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.IOException;
import java.util.UUID;

public class InstanceID
{
	private final SharedPreferences tokens;

	private InstanceID (SharedPreferences tokens)
	{
		this.tokens = tokens;
	}

	public static InstanceID getInstance (Context context)
	{
		return new InstanceID (context.getSharedPreferences ("instance_id", Context.MODE_PRIVATE));
	}

	public String getToken (String authorizedEntity, String scope) throws IOException
	{
		String key = authorizedEntity + " " + scope, token = tokens.getString (key, null);
		if (token == null) {
			// Makes the token locally from a random UUID and never throws, unlike the Play
			// services class, which fetches the token from Google's servers and throws IOException
			// when that fails.
			token = UUID.randomUUID ().toString ();
			tokens.edit ().putString (key, token).apply ();
		}
		return token;
	}
}
