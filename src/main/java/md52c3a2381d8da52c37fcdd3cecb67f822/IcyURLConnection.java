/*
 * Acts as a java.net.HttpURLConnection whose whole behaviour lives in a managed peer object. The
 * static block registers eleven native methods with the Mono runtime, the constructor activates
 * the peer with the URL, and each public override forwards its arguments to its private native
 * counterpart and returns that result. None of the overrides call super, so request setup,
 * connecting, header and stream access and disconnecting all follow the peer's rules, including
 * any order they require, not the base class's.
 */
package md52c3a2381d8da52c37fcdd3cecb67f822;

public class IcyURLConnection
	extends java.net.HttpURLConnection
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two n_getHeaderField entries share a name and are told apart by signature:
		// (Ljava/lang/String;) binds the lookup by name and (I) the lookup by index, each to its
		// own handler.
		__md_methods = 
			"n_connect:()V:GetConnectHandler\n" +
			"n_getInputStream:()Ljava/io/InputStream;:GetGetInputStreamHandler\n" +
			"n_getOutputStream:()Ljava/io/OutputStream;:GetGetOutputStreamHandler\n" +
			"n_getHeaderField:(Ljava/lang/String;)Ljava/lang/String;:GetGetHeaderField_Ljava_lang_String_Handler\n" +
			"n_getHeaderField:(I)Ljava/lang/String;:GetGetHeaderField_IHandler\n" +
			"n_getHeaderFields:()Ljava/util/Map;:GetGetHeaderFieldsHandler\n" +
			"n_setRequestProperty:(Ljava/lang/String;Ljava/lang/String;)V:GetSetRequestProperty_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_addRequestProperty:(Ljava/lang/String;Ljava/lang/String;)V:GetAddRequestProperty_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_getRequestProperties:()Ljava/util/Map;:GetGetRequestPropertiesHandler\n" +
			"n_disconnect:()V:GetDisconnectHandler\n" +
			"n_usingProxy:()Z:GetUsingProxyHandler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyURLConnection, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", IcyURLConnection.class, __md_methods);
	}


	public IcyURLConnection (java.net.URL url) throws java.lang.Throwable
	{
		super (url);
		// Subclasses activate their own managed peer
		if (getClass () == IcyURLConnection.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyURLConnection, Appmachine, Version=1.2017.223.1356, Culture=neutral, PublicKeyToken=null", "Java.Net.URL, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { url });
	}


	public void connect ()
	{
		// The base class connect is not called, so connection setup is left entirely to the peer.
		n_connect ();
	}

	private native void n_connect ();


	public java.io.InputStream getInputStream ()
	{
		// The returned stream comes from the peer.
		return n_getInputStream ();
	}

	private native java.io.InputStream n_getInputStream ();


	public java.io.OutputStream getOutputStream ()
	{
		// The stream for a request body is likewise supplied by the peer rather than the base
		// class.
		return n_getOutputStream ();
	}

	private native java.io.OutputStream n_getOutputStream ();


	public java.lang.String getHeaderField (java.lang.String name)
	{
		// Header lookup by name is answered by the peer, not by any header state in the base
		// class.
		return n_getHeaderField (name);
	}

	private native java.lang.String n_getHeaderField (java.lang.String name);


	public java.lang.String getHeaderField (int index)
	{
		// This overload takes a position rather than a name and has its own native method and
		// handler.
		return n_getHeaderField (index);
	}

	private native java.lang.String n_getHeaderField (int index);


	public java.util.Map getHeaderFields ()
	{
		// The returned map is whatever the peer builds; it is passed back unchanged.
		return n_getHeaderFields ();
	}

	private native java.util.Map n_getHeaderFields ();


	public void setRequestProperty (java.lang.String key, java.lang.String value)
	{
		// Request headers are stored by the peer, not in the base class.
		n_setRequestProperty (key, value);
	}

	private native void n_setRequestProperty (java.lang.String key, java.lang.String value);


	public void addRequestProperty (java.lang.String key, java.lang.String value)
	{
		// Forwarded separately from setRequestProperty, so whether a value is added or replaced
		// depends on the peer.
		n_addRequestProperty (key, value);
	}

	private native void n_addRequestProperty (java.lang.String key, java.lang.String value);


	public java.util.Map getRequestProperties ()
	{
		return n_getRequestProperties ();
	}

	private native java.util.Map n_getRequestProperties ();


	public void disconnect ()
	{
		// Disconnecting is entirely the peer's job.
		n_disconnect ();
	}

	private native void n_disconnect ();


	public boolean usingProxy ()
	{
		// The answer comes from the peer.
		return n_usingProxy ();
	}

	private native boolean n_usingProxy ();

	/**
	 * Lazily created holder for references kept alive with this connection.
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
