/*
 * Speaks HTTP/1.0 over its own socket, so a reply whose status line reads ICY rather than HTTP can
 * still be parsed. The HttpURLConnection peer supplies the request method and both timeouts.
 * Request properties stay here until connect sends them in the request head. Every header getter
 * and getInputStream go through readHead, which connects if needed and parses the response head
 * once, leaving the stream at the first body byte.
 */
package Appmachine.Controls.AudioPlayback;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Managed side of the ICY connection: HTTP/1.0 over a plain socket, which accepts the "ICY 200 OK"
 * status line of streaming servers.
 */
public class IcyURLConnection
{
	private final HttpURLConnection peer;
	private final URL url;
	/**
	 * Keys ignore case: setting "icy-metadata" after "Icy-MetaData" replaces the value but keeps
	 * the first spelling, and the head lists keys in this sorted order.
	 */
	private final Map<String, List<String>> requestProperties = new TreeMap<> (String.CASE_INSENSITIVE_ORDER);
	// Response head: the status line under a null key, then each header in the order received
	private final List<String> keys = new ArrayList<> (), values = new ArrayList<> ();
	private Socket socket;
	private InputStream body;

	public IcyURLConnection (HttpURLConnection peer, URL url)
	{
		this.peer = peer;
		this.url = url;
	}

	public void connect () throws IOException
	{
		// The head is sent only once; disconnect leaves socket set, so later calls also return
		// here.
		if (socket != null)
			return;
		socket = new Socket ();
		// A URL with no port uses its handler's default port, and a peer timeout of zero waits
		// without limit.
		socket.connect (new InetSocketAddress (url.getHost (), url.getPort () == -1 ? url.getDefaultPort () : url.getPort ()), peer.getConnectTimeout ());
		socket.setSoTimeout (peer.getReadTimeout ());
		StringBuilder head = new StringBuilder (peer.getRequestMethod () + " " + (url.getFile ().isEmpty () ? "/" : url.getFile ()) + " HTTP/1.0\r\n");
		head.append ("Host: ").append (url.getHost ()).append (url.getPort () == -1 ? "" : ":" + url.getPort ()).append ("\r\n");
		for (Map.Entry<String, List<String>> property : requestProperties.entrySet ())
			for (String value : property.getValue ())
				head.append (property.getKey ()).append (": ").append (value).append ("\r\n");
		OutputStream out = socket.getOutputStream ();
		out.write (head.append ("\r\n").toString ().getBytes (StandardCharsets.ISO_8859_1));
		out.flush ();
	}

	private void readHead () throws IOException
	{
		connect ();
		if (body != null)
			return;
		// The head is read through this same buffer, so any body bytes it has already fetched stay
		// in the stream handed out later.
		body = new BufferedInputStream (socket.getInputStream ());
		for (String line = readLine (); !line.isEmpty (); line = readLine ()) {
			// The first line always goes under a null key as the status line; a later line with no
			// colon is also kept whole under null.
			int colon = keys.isEmpty () ? -1 : line.indexOf (':');
			keys.add (colon < 0 ? null : line.substring (0, colon).trim ());
			values.add (colon < 0 ? line : line.substring (colon + 1).trim ());
		}
	}

	private String readLine () throws IOException
	{
		StringBuilder line = new StringBuilder ();
		// Stops at LF or at end of stream and drops every CR; end of stream with nothing read
		// gives an empty line, which also ends the head.
		for (int c = body.read (); c != -1 && c != '\n'; c = body.read ())
			if (c != '\r')
				line.append ((char) c);
		return line.toString ();
	}

	public InputStream getInputStream () throws IOException
	{
		readHead ();
		return body;
	}

	public OutputStream getOutputStream () throws IOException
	{
		connect ();
		return socket.getOutputStream ();
	}

	public String getHeaderField (String name) throws IOException
	{
		readHead ();
		// Searching from the end makes the last of repeated headers win; null keys never match, so
		// the status line is reachable only by index 0.
		for (int i = keys.size () - 1; i >= 0; i--)
			if (name.equalsIgnoreCase (keys.get (i)))
				return values.get (i);
		return null;
	}

	public String getHeaderField (int index) throws IOException
	{
		readHead ();
		return index < values.size () ? values.get (index) : null;
	}

	public Map<String, List<String>> getHeaderFields () throws IOException
	{
		readHead ();
		Map<String, List<String>> fields = new LinkedHashMap<> ();
		for (int i = 0; i < keys.size (); i++)
			fields.computeIfAbsent (keys.get (i), key -> new ArrayList<> ()).add (values.get (i));
		return Collections.unmodifiableMap (fields);
	}

	public void setRequestProperty (String key, String value)
	{
		requestProperties.put (key, new ArrayList<> (Collections.singletonList (value)));
	}

	public void addRequestProperty (String key, String value)
	{
		requestProperties.computeIfAbsent (key, k -> new ArrayList<> ()).add (value);
	}

	public Map<String, List<String>> getRequestProperties ()
	{
		return Collections.unmodifiableMap (requestProperties);
	}

	public void disconnect () throws IOException
	{
		if (socket != null)
			socket.close ();
	}

	public boolean usingProxy ()
	{
		return false;
	}
}
