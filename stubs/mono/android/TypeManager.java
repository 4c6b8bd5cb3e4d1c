// Stand-in for the Mono for Android runtime: creates the managed object behind a peer.
package mono.android;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
	static final Map<Object, WeakReference<Object>> managed = Collections.synchronizedMap (new WeakHashMap<> ());

	/** Calls the public constructor of the managed type that takes the peer and then args. */
	public static void Activate (String typeName, String signature, Object self, Object[] args) throws Throwable
	{
		Class type = Class.forName (typeName.substring (0, typeName.indexOf (',')), true, self.getClass ().getClassLoader ());
		ArrayList<Object> all = new ArrayList<> (Arrays.asList (args));
		all.add (0, self);
		// Ignores signature and picks constructors by parameter count alone, unlike the Mono for
		// Android runtime, which loads typeName as a managed type and uses the constructor that
		// the signature describes.
		for (Constructor constructor : type.getConstructors ())
			if (constructor.getParameterCount () == all.size ()) {
				Object object = constructor.newInstance (all.toArray ());
				((IGCUserPeer) self).monodroidAddReference (object);
				managed.put (self, new WeakReference<> (object));
			}
	}
}
