/*
 * Checks the ICY connection end to end against a one-shot server on the loopback address, and
 * checks that the factory falls back for other protocols.
 */
package md52c3a2381d8da52c37fcdd3cecb67f822;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class IcyTest
{
	@BeforeClass
	public static void installFactory () throws Throwable
	{
		// java.net.URL accepts a factory only once per JVM, so it is installed once per class
		// rather than once per test.
		URL.setURLStreamHandlerFactory (new IcyUrlStreamHandlerFactory ());
	}

	@Test
	public void readsAnIcyStream () throws Exception
	{
		List<String> request = new ArrayList<> ();
		try (ServerSocket server = new ServerSocket (0, 1, java.net.InetAddress.getLoopbackAddress ())) {
			Thread stream = new Thread (() -> {
				// Closing the client after the write ends the stream, which lets readAllBytes
				// return.
				try (Socket client = server.accept ()) {
					BufferedReader in = new BufferedReader (new InputStreamReader (client.getInputStream (), StandardCharsets.ISO_8859_1));
					for (String line = in.readLine (); !line.isEmpty (); line = in.readLine ())
						request.add (line);
					OutputStream out = client.getOutputStream ();
					// The status line has no colon and icy-name is repeated, which tests the null
					// key and the last-wins lookup.
					out.write ("ICY 200 OK\r\nicy-name: First\r\nContent-Type: audio/mpeg\r\nicy-name: Last\r\n\r\nbody".getBytes (StandardCharsets.ISO_8859_1));
				} catch (Exception e) {
					throw new RuntimeException (e);
				}
			});
			stream.start ();
			HttpURLConnection connection = (HttpURLConnection) new URL ("icy://127.0.0.1:" + server.getLocalPort () + "/live").openConnection ();
			connection.setRequestProperty ("Icy-MetaData", "0");
			connection.setRequestProperty ("icy-metadata", "1");
			connection.addRequestProperty ("Accept", "audio/mpeg");
			assertEquals ("ICY 200 OK", connection.getHeaderField (0));
			// The match ignores case and takes the later of the two icy-name lines.
			assertEquals ("Last", connection.getHeaderField ("ICY-NAME"));
			assertEquals ("audio/mpeg", connection.getHeaderField (2));
			// Four head lines arrived, at indexes 0 to 3, so index 4 is past the end.
			assertNull (connection.getHeaderField (4));
			assertEquals (List.of ("First", "Last"), connection.getHeaderFields ().get ("icy-name"));
			assertEquals ("body", new String (connection.getInputStream ().readAllBytes (), StandardCharsets.ISO_8859_1));
			connection.disconnect ();
			// join makes the request lines added on the server thread visible before they are
			// checked.
			stream.join ();
			// The second setRequestProperty kept the first spelling with the new value, and
			// case-insensitive order puts Accept first.
			assertEquals (List.of ("GET /live HTTP/1.0", "Host: 127.0.0.1:" + server.getLocalPort (), "Accept: audio/mpeg", "Icy-MetaData: 1"), request);
		}
	}

	@Test
	public void leavesOtherProtocolsToTheBuiltInHandlers () throws Exception
	{
		assertEquals (80, new URL ("icy://example.org/live").getDefaultPort ());
		assertFalse (new URL ("http://127.0.0.1/").openConnection () instanceof IcyURLConnection);
	}

	@Test (expected = NullPointerException.class)
	public void aSubclassDoesNotActivateThePeersType () throws Throwable
	{
		// Passes only if getDefaultPort throws NullPointerException on an anonymous subclass built
		// with no arguments.
		new IcyURLStreamHandler () {}.getDefaultPort ();
	}
}
