/*
 * Returns a handler only for the exact lowercase name "icy"; for any other protocol it returns
 * null, so java.net.URL falls back to its built-in handler.
 */
package Appmachine.Controls.AudioPlayback;

import java.net.URLStreamHandler;

/** Managed side of the ICY factory: handles icy:// and leaves every other protocol to java.net.URL. */
public class IcyUrlStreamHandlerFactory
{
	public IcyUrlStreamHandlerFactory (Object peer)
	{
	}

	public URLStreamHandler createURLStreamHandler (String protocol) throws Throwable
	{
		return "icy".equals (protocol) ? new md52c3a2381d8da52c37fcdd3cecb67f822.IcyURLStreamHandler () : null;
	}
}
