// Stand-in for Google Play services' Instance ID listener service, which the registries here don't serve.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service
{
	public IBinder onBind (Intent intent)
	{
		return null;
	}

	/**
	 * Nothing calls this here, unlike the Play services class, which calls it when a token refresh
	 * arrives.
	 */
	public void onTokenRefresh ()
	{
	}
}
