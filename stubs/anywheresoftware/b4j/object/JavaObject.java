package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Stand-in for the B4A JavaObject library: calls methods and fields of any object by reflection. */
public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.currentActivity());
    }

    /** Nested classes may be named with dots, as in android.os.Build.VERSION. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        while (true) {
            try {
                setObject(Class.forName(className));
                return;
            } catch (ClassNotFoundException e) {
                int dot = className.lastIndexOf('.');
                if (dot < 0)
                    throw e;
                className = className.substring(0, dot) + "$" + className.substring(dot + 1);
            }
        }
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        InitializeStatic(className);
        // The args are ignored and the no-argument constructor is used, while the B4A JavaObject
        // passes them to a matching constructor.
        setObject(((Class<?>) getObject()).getConstructor().newInstance());
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private Object target() {
        return getObject() instanceof Class ? null : getObject();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        int n = args == null ? 0 : args.length;
        for (Class<?> c = type(); c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals(name) && m.getParameterTypes().length == n && accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m.invoke(target(), args);
                }
        throw new NoSuchMethodException(name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++)
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i]))
                return false;
        return true;
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = type(); c != null; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception {
        return field(name).get(target());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(name));
    }

    public void SetField(String name, Object value) throws Exception {
        field(name).set(target(), value);
    }

    /** An object of the interface whose calls raise <event>_event(method name, arguments). */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultValue) throws ClassNotFoundException {
        Class<?> c = Class.forName(interfaceName);
        String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.invoke(this, args);
            Object r = ba.raiseEvent(proxy, event, m.getName(), args);
            return r == null ? defaultValue : r;
        });
    }
}
