package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stand-in for the B4A runtime's BA (no registry serves it). A BA belongs to one module: events
 * raised through it call the module's static (or, for class instances, instance) sub named
 * "_" + the lower-cased event name, unless a pending Wait For takes the event first.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static String packageName;
    public static Context applicationContext;
    static final HashMap<Class<?>, HashMap<String, Method>> subsByClass = new HashMap<>();
    static final HashMap<Integer, IOnActivityResult> pendingResults = new HashMap<>();
    static Object sender;
    public final Context context;
    public Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public final Class<?> moduleClass;
    public Object eventsTarget;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        public Exception lastException;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        if (context instanceof Activity)
            activity = (Activity) context;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        BA.packageName = packageName;
        applicationContext = context.getApplicationContext();
        try {
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The BA of a class instance: events go to the instance's subs. */
    public BA(BA parent, Object eventsTarget) {
        this(parent.context, parent.vg, parent, packageName, eventsTarget.getClass().getName());
        this.activity = parent.activity;
        this.eventsTarget = eventsTarget;
    }

    public void loadHtSubs(Class<?> c) {
        subsOf(c);
    }

    static HashMap<String, Method> subsOf(Class<?> c) {
        HashMap<String, Method> subs = subsByClass.get(c);
        if (subs == null) {
            subs = new HashMap<>();
            for (Method m : c.getDeclaredMethods())
                if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                    subs.put(m.getName().toLowerCase(cul), m);
            subsByClass.put(c, subs);
        }
        return subs;
    }

    /** Calls the sub named "_" + event of target (a module class or a class instance). */
    public static Object callSub(Object target, Object eventSender, String event, Object... params) {
        event = event.toLowerCase(cul);
        if (keywordsWaitFor(event, eventSender, params))
            return null;
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        Method m = subsOf(c).get("_" + event);
        if (m == null)
            return null;
        Object old = sender;
        sender = eventSender;
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sender = old;
        }
    }

    private static boolean keywordsWaitFor(String event, Object eventSender, Object[] params) {
        return anywheresoftware.b4a.keywords.Common.takeWaiter(event, eventSender, params);
    }

    public static Object getSender() {
        return sender;
    }

    /**
     * allowDuringPause is ignored here: events run even while the activity is paused. The B4A
     * runtime drops events raised during a pause unless they are allowed, and logs that it is
     * ignoring them.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        return callSub(eventsTarget != null ? eventsTarget : moduleClass, sender, event, params);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    public boolean subExists(String sub) {
        return subsOf(moduleClass).containsKey("_" + sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        Log.w("B4A", e);
    }

    /** The activity that is current now, or null. */
    public Activity currentActivity() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? activity : a.activity;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int code = pendingResults.size() + 1;
        pendingResults.put(code, callback);
        currentActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = pendingResults.remove(requestCode);
        if (callback != null)
            callback.ResultArrived(resultCode, data);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == Math.floor(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
        return Enum.valueOf(c, name);
    }
}
