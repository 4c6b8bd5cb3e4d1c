/*
 * Supplies URL stream handlers by protocol name through a managed peer object. It implements
 * java.net.URLStreamHandlerFactory; the static block registers the one native method with the Mono
 * runtime, the constructor activates the peer, and createURLStreamHandler forwards the protocol
 * name and returns whatever handler the peer creates.
 */
package md52c3a2381d8da52c37fcdd3cecb67f822;

public class IcyUrlStreamHandlerFactory
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
		, java.net.URLStreamHandlerFactory
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_createURLStreamHandler:(Ljava/lang/String;)Ljava/net/URLStreamHandler;:GetCreateURLStreamHandler_Ljava_lang_String_Handler:Java.Net.IURLStreamHandlerFactoryInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyUrlStreamHandlerFactory, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", IcyUrlStreamHandlerFactory.class, __md_methods);
	}


	public IcyUrlStreamHandlerFactory () throws java.lang.Throwable
	{
		// The base class is plain Object, so no state is set up before the peer is activated.
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == IcyUrlStreamHandlerFactory.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyUrlStreamHandlerFactory, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Under the URLStreamHandlerFactory contract, returning null for a protocol lets java.net.URL
	 * fall back to its built-in handler.
	 */
	public java.net.URLStreamHandler createURLStreamHandler (java.lang.String protocol)
	{
		return n_createURLStreamHandler (protocol);
	}

	private native java.net.URLStreamHandler n_createURLStreamHandler (java.lang.String protocol);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clears only the list itself.
		if (refList != null)
			refList.clear ();
	}
}
