/*
 * Handles intents through a managed peer object. The static block registers onHandleIntent's
 * native method with the Mono runtime, either constructor creates the peer, and every delivered
 * intent is passed on to it unchanged. The refList methods keep added objects reachable while this
 * service is.
 */
package md51c046b9b9a364ffee9366a738db61c1d;

public class RegistrationIntentService
	extends mono.android.app.IntentService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onHandleIntent:(Landroid/content/Intent;)V:GetOnHandleIntent_Landroid_content_Intent_Handler\n" +
			"";
		// Registration runs once, when the class is first initialized, so the handler mapping
		// exists before any constructor activates a peer.
		mono.android.Runtime.register ("Appmachine.GCM.RegistrationIntentService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", RegistrationIntentService.class, __md_methods);
	}


	public RegistrationIntentService () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == RegistrationIntentService.class)
			mono.android.TypeManager.Activate ("Appmachine.GCM.RegistrationIntentService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Passes the name to the base class and also to the peer.
	 */
	public RegistrationIntentService (java.lang.String name) throws java.lang.Throwable
	{
		super (name);
		// The signature string names a single string parameter, so the peer's matching
		// one-argument constructor is chosen with name as its argument; the parameterless
		// constructor instead sends an empty signature and no arguments.
		if (getClass () == RegistrationIntentService.class)
			mono.android.TypeManager.Activate ("Appmachine.GCM.RegistrationIntentService, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { name });
	}


	public void onHandleIntent (android.content.Intent intent)
	{
		// Any result or failure comes from the peer; nothing is handled here.
		n_onHandleIntent (intent);
	}

	private native void n_onHandleIntent (android.content.Intent intent);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for reuse rather than setting it back to null.
		if (refList != null)
			refList.clear ();
	}
}
