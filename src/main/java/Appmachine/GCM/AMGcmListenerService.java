/*
 * Turns each GCM message into a notification titled with the app's label, with the "message" extra
 * as its text.
 */
package Appmachine.GCM;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Bundle;

/** Managed side of the GCM listener: shows each message as a notification. */
public class AMGcmListenerService
{
	private final Service peer;

	public AMGcmListenerService (Service peer)
	{
		this.peer = peer;
	}

	public void onMessageReceived (String from, Bundle data)
	{
		Notification notification = new Notification.Builder (peer)
			.setSmallIcon (android.R.drawable.stat_notify_chat)
			.setContentTitle (peer.getApplicationInfo ().loadLabel (peer.getPackageManager ()))
			.setContentText (data.getString ("message"))
			.build ();
		// The id is always 0, so each message replaces the previous notification instead of adding
		// another.
		peer.getSystemService (NotificationManager.class).notify (0, notification);
	}
}
