/*
 * Acts as a java.net.URLStreamHandler backed by a managed peer object. After the Mono runtime
 * registration and peer activation, getDefaultPort and openConnection each forward to a native
 * method, so the peer decides the port used when a URL gives none and which URLConnection is
 * returned.
 */
package md52c3a2381d8da52c37fcdd3cecb67f822;

public class IcyURLStreamHandler
	extends java.net.URLStreamHandler
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getDefaultPort:()I:GetGetDefaultPortHandler\n" +
			"n_openConnection:(Ljava/net/URL;)Ljava/net/URLConnection;:GetOpenConnection_Ljava_net_URL_Handler\n" +
			"";
		// Registers both native entries with the runtime before any instance can call them.
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyURLStreamHandler, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", IcyURLStreamHandler.class, __md_methods);
	}


	public IcyURLStreamHandler () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer
		if (getClass () == IcyURLStreamHandler.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyURLStreamHandler, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public int getDefaultPort ()
	{
		// java.net.URL.getDefaultPort asks the handler, so this value applies to URLs that use
		// this handler.
		return n_getDefaultPort ();
	}

	private native int n_getDefaultPort ();


	public java.net.URLConnection openConnection (java.net.URL url)
	{
		// The connection object comes from the peer and is returned without being opened here.
		return n_openConnection (url);
	}

	private native java.net.URLConnection n_openConnection (java.net.URL url);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only when a reference is first added.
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
