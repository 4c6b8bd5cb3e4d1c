/*
 * Answers a token refresh by starting
 * md51c046b9b9a364ffee9366a738db61c1d.RegistrationIntentService through an explicit intent with no
 * extras.
 */
package Appmachine.GCM;

import android.app.Service;
import android.content.Intent;

/** Managed side of the Instance ID listener: a refreshed token is registered again. */
public class AMInstanceIDListenerService
{
	private final Service peer;

	public AMInstanceIDListenerService (Service peer)
	{
		this.peer = peer;
	}

	public void onTokenRefresh ()
	{
		peer.startService (new Intent (peer, md51c046b9b9a364ffee9366a738db61c1d.RegistrationIntentService.class));
	}
}
