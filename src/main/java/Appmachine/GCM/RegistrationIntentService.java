/*
 * Asks InstanceID for a token for SENDER_ID in scope "GCM" and stores it under "gcm_token" in the
 * default shared preferences.
 */
package Appmachine.GCM;

import android.app.Service;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.google.android.gms.iid.InstanceID;
import java.io.IOException;

/** Managed side of the registration: fetches the GCM token and keeps it for the app. */
public class RegistrationIntentService
{
	/** Project number of the app's Google API project, which GCM knows as the sender ID. */
	public static final String SENDER_ID = "000000000000";

	private final Service peer;

	public RegistrationIntentService (Service peer)
	{
		this.peer = peer;
	}

	/**
	 * The name is dropped, so both constructors leave the same state.
	 */
	public RegistrationIntentService (Service peer, String name)
	{
		this (peer);
	}

	public void onHandleIntent (Intent intent) throws IOException
	{
		String token = InstanceID.getInstance (peer).getToken (SENDER_ID, "GCM");
		// apply writes in the background; if getToken throws, this line is never reached and any
		// earlier token stays.
		PreferenceManager.getDefaultSharedPreferences (peer).edit ().putString ("gcm_token", token).apply ();
	}
}
