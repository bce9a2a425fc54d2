package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

/** Stand-in for agraham's Reflection library: objects, methods and static fields by name. */
public class Reflection {
    public Object Target;

    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[types.length];
        // Only java.lang.int maps to a primitive here, while the library also maps names such as
        // java.lang.float.
        for (int i = 0; i < types.length; i++)
            c[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
        return c;
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getConstructor(classes(types)).newInstance(args);
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object GetActivity(BA ba) {
        return ba.currentActivity();
    }
}
