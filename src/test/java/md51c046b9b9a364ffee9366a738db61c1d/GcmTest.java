/*
 * Runs the GCM services under Robolectric, whose shadows record posted notifications and started
 * services so each test can read them back.
 */
package md51c046b9b9a364ffee9366a738db61c1d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.gms.iid.InstanceID;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class GcmTest
{
	private final Application app = RuntimeEnvironment.getApplication ();

	@Test
	public void aMessageBecomesANotification ()
	{
		Bundle data = new Bundle ();
		data.putString ("message", "Hello");
		Robolectric.buildService (AMGcmListenerService.class).create ().get ().onMessageReceived ("sender", data);
		List<Notification> posted = shadowOf (app.getSystemService (NotificationManager.class)).getAllNotifications ();
		assertEquals (1, posted.size ());
		// EXTRA_TEXT holds the text the notification was built with.
		assertEquals ("Hello", posted.get (0).extras.getCharSequence (Notification.EXTRA_TEXT).toString ());
	}

	@Test
	public void aTokenRefreshRegistersAgain () throws Exception
	{
		Robolectric.buildService (AMInstanceIDListenerService.class).create ().get ().onTokenRefresh ();
		// Takes the oldest start request recorded on the application; its component must name
		// RegistrationIntentService.
		Intent started = shadowOf (app).getNextStartedService ();
		assertEquals (RegistrationIntentService.class.getName (), started.getComponent ().getClassName ());
		Robolectric.buildIntentService (RegistrationIntentService.class, started).create ().handleIntent ();
		// InstanceID keeps the first token for each sender and scope, so asking again returns the
		// one stored during handleIntent, not a new one.
		String token = InstanceID.getInstance (app).getToken (Appmachine.GCM.RegistrationIntentService.SENDER_ID, "GCM");
		assertEquals (token, PreferenceManager.getDefaultSharedPreferences (app).getString ("gcm_token", null));
	}
}
