// Replacement for the B4A JavaObject library: calls a Java method by name on an object or a class.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
	}

	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	/** Calls the public method of that name whose parameters take the arguments. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(name) && accepts(m.getParameterTypes(), a))
				return m.invoke(target instanceof Class ? null : target, a);
		}
		throw new NoSuchMethodException(cls.getName() + "." + name);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] != null && !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
