/*
 * Installs the ICY factory before any URL is built, because java.net.URL picks a handler when each
 * URL is made, then drives one connection from open to disconnect.
 */
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import md52c3a2381d8da52c37fcdd3cecb67f822.IcyUrlStreamHandlerFactory;

/** Opens the icy:// URL given, prints the response head and counts the body bytes, up to a bound. */
public class IcyExample
{
	public static void main (String[] args) throws Throwable
	{
		URL.setURLStreamHandlerFactory (new IcyUrlStreamHandlerFactory ());
		HttpURLConnection connection = (HttpURLConnection) new URL (args[0]).openConnection ();
		InputStream body = connection.getInputStream ();
		// The null key holds the status line, so it is printed alone.
		connection.getHeaderFields ().forEach ((key, values) -> System.out.println (key == null ? values.get (0) : key + ": " + String.join (", ", values)));
		byte[] buffer = new byte[8192];
		long read = 0;
		// The bound is checked before each read, so the total can pass 1,048,576 by up to 8,191
		// bytes.
		for (int n; read < 1 << 20 && (n = body.read (buffer)) != -1; )
			read += n;
		connection.disconnect ();
		System.out.println (read + " body bytes read");
	}
}
