/*
 * Receives Google Play services GCM messages and passes each one to a managed peer object. The
 * static block registers the class and its one native method with the Mono runtime, the
 * constructor creates the peer, and onMessageReceived forwards the sender and the data bundle
 * across JNI.
 */
package md51c046b9b9a364ffee9366a738db61c1d;

public class AMGcmListenerService
	extends com.google.android.gms.gcm.GcmListenerService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method name, its JNI signature and the managed
		// handler that implements it, separated by colons.
		__md_methods = 
			"n_onMessageReceived:(Ljava/lang/String;Landroid/os/Bundle;)V:GetOnMessageReceived_Ljava_lang_String_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.GCM.AMGcmListenerService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", AMGcmListenerService.class, __md_methods);
	}


	public AMGcmListenerService () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == AMGcmListenerService.class)
			mono.android.TypeManager.Activate ("Appmachine.GCM.AMGcmListenerService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onMessageReceived (java.lang.String from, android.os.Bundle data)
	{
		// Does no work in Java; the peer gets the arguments unchanged.
		n_onMessageReceived (from, data);
	}

	private native void n_onMessageReceived (java.lang.String from, android.os.Bundle data);

	/**
	 * Created on the first added reference and kept afterwards, so each added object stays
	 * reachable as long as this service is, until monodroidClearReferences empties the list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
