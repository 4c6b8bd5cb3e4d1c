// Stand-in for Google Play services' GCM listener service, which the registries here don't serve.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Nothing here delivers messages, unlike the Play services class, which receives GCM's message
 * intents and calls onMessageReceived for each one.
 */
public class GcmListenerService extends Service
{
	public IBinder onBind (Intent intent)
	{
		return null;
	}

	public void onMessageReceived (String from, Bundle data)
	{
	}
}
