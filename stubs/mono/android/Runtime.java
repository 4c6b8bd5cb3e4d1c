// Stand-in for the Mono for Android runtime: binds a peer's natives to the methods of its managed object.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/** Each line of methods reads "name:signature:handler[:invoker]". */
	public static void register (String managedType, Class peer, String methods)
	{
		// Ignores managedType and each line's handler and invoker, binding by name and signature
		// alone; the Mono for Android runtime passes these to native registration to find each
		// managed handler.
		for (String line : methods.split ("\n")) {
			String[] parts = line.split (":");
			bind (peer, parts[0], parts[1]);
		}
	}

	private static native void bind (Class peer, String name, String signature);

	/** Every bound native calls this: runs the managed method named as the native less "n_". */
	static Object invoke (Object self, Object a, Object b) throws Throwable
	{
		StackWalker.StackFrame n = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE).walk (s -> s.skip (1).findFirst ()).get ();
		Class[] types = n.getMethodType ().parameterArray ();
		Object managed = TypeManager.managed.get (self).get ();
		try {
			// Only two arguments can reach the method here, unlike the Mono for Android runtime,
			// which forwards every argument.
			return managed.getClass ().getMethod (n.getMethodName ().substring (2), types).invoke (managed, Arrays.copyOf (new Object[] { a, b }, types.length));
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
