// Replaces JavaObject of B4A's JavaObject library: calls methods, constructors and fields by
// reflection. A boxed argument matches a primitive parameter of its own type only.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class JavaObject extends AbsObjectWrapper<Object> {
	private static final Map<Class<?>, Class<?>> BOXES = new HashMap<Class<?>, Class<?>>();
	static {
		BOXES.put(int.class, Integer.class);
		BOXES.put(long.class, Long.class);
		BOXES.put(float.class, Float.class);
		BOXES.put(double.class, Double.class);
		BOXES.put(boolean.class, Boolean.class);
		BOXES.put(short.class, Short.class);
		BOXES.put(byte.class, Byte.class);
		BOXES.put(char.class, Character.class);
	}

	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		}
		throw new NoSuchMethodException(className + " constructor");
	}

	public Object RunMethod(String methodName, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Class<?> c = getObject().getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(methodName) && fits(m.getParameterTypes(), args)) {
					m.setAccessible(true);
					return m.invoke(getObject(), args);
				}
			}
		}
		throw new NoSuchMethodException(methodName);
	}

	public JavaObject RunMethodJO(String methodName, Object[] params) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(methodName, params));
	}

	public Object GetField(String field) throws Exception {
		return getObject().getClass().getField(field).get(getObject());
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> type = types[i].isPrimitive() ? BOXES.get(types[i]) : types[i];
			if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
