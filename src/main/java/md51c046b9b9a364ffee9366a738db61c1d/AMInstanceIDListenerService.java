/*
 * Reports instance ID token refreshes from Google Play services to a managed peer object. The
 * static block registers the class and its one native method with the Mono runtime, the
 * constructor activates the peer, and onTokenRefresh forwards the call with no arguments.
 */
package md51c046b9b9a364ffee9366a738db61c1d;

public class AMInstanceIDListenerService
	extends com.google.android.gms.iid.InstanceIDListenerService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onTokenRefresh:()V:GetOnTokenRefreshHandler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.GCM.AMInstanceIDListenerService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", AMInstanceIDListenerService.class, __md_methods);
	}


	public AMInstanceIDListenerService () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == AMInstanceIDListenerService.class)
			mono.android.TypeManager.Activate ("Appmachine.GCM.AMInstanceIDListenerService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onTokenRefresh ()
	{
		n_onTokenRefresh ();
	}

	private native void n_onTokenRefresh ();

	/**
	 * Null until the first reference is added, which is why monodroidClearReferences checks for
	 * null before clearing.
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
