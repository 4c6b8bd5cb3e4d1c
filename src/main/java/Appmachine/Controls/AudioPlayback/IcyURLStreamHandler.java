/*
 * Reports port 80 as the default and opens each URL by wrapping it in a new IcyURLConnection,
 * which handles the connection itself.
 */
package Appmachine.Controls.AudioPlayback;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** Managed side of the icy:// handler. */
public class IcyURLStreamHandler
{
	public IcyURLStreamHandler (URLStreamHandler peer)
	{
	}

	public int getDefaultPort ()
	{
		return 80;
	}

	public URLConnection openConnection (URL url) throws Throwable
	{
		return new md52c3a2381d8da52c37fcdd3cecb67f822.IcyURLConnection (url);
	}
}
