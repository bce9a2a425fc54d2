package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the B4A runtime's service helper: runs code once a service module has started.
 * Each service module calls started() at the end of onStartCommand.
 */
public class ServiceHelper {
    static final HashMap<Class<?>, ArrayList<Runnable>> waiting = new HashMap<>();

    static boolean isRunning(Class<?> c) {
        try {
            return c.getField("mostCurrent").get(null) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Posts r at once unless component is a service that does not run: that one is started first. */
    public static void whenRunning(BA ba, Object component, Runnable r) {
        if (component instanceof Class && Service.class.isAssignableFrom((Class<?>) component) && !isRunning((Class<?>) component)) {
            Class<?> c = (Class<?>) component;
            if (!waiting.containsKey(c))
                waiting.put(c, new ArrayList<>());
            waiting.get(c).add(r);
            ba.context.startService(new Intent(ba.context, c));
        } else
            BA.handler.post(r);
    }

    public static void started(Class<?> service) {
        ArrayList<Runnable> runs = waiting.remove(service);
        if (runs != null)
            for (Runnable r : runs)
                BA.handler.post(r);
    }

    public static class StarterHelper {
        /** True when the starter service runs; else it is started and wl runs after it. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable wl, boolean always) {
            try {
                Class<?> starter = Class.forName(BA.packageName + ".starter");
                if (isRunning(starter))
                    return true;
                whenRunning(processBA, starter, wl);
                return false;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
