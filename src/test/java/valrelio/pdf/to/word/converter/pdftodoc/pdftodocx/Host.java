package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import conversionserver.ConversionServer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Does the host's part: starts main as Android does, with the services it starts. */
public class Host {
    public static File serverFiles;
    public static ConversionServer server;

    static {
        try {
            serverFiles = java.nio.file.Files.createTempDirectory("serverfiles").toFile();
            server = ConversionServer.start(0, serverFiles);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Clears the process state that a previous start left in static fields. */
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{main.class, starter.class, bgconverter.class, httputils2service.class, activity_settings.class, activity_policy.class})
            for (String name : new String[]{"mostCurrent", "processBA", "previousOne", "processGlobalsRun", "afterFirstLayout", "isFirst"})
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? name.equals("isFirst") : null);
                } catch (NoSuchFieldException e) {
                    // not in this module
                }
        ((Collection<?>) staticField("anywheresoftware.b4a.keywords.Common", "waiters")).clear();
        ((java.util.Map<?, ?>) staticField("anywheresoftware.b4a.objects.ServiceHelper", "waiting")).clear();
        // FileProvider caches its roots, which hold the external storage folder of an earlier test.
        ((java.util.Map<?, ?>) staticField("androidx.core.content.FileProvider", "sCache")).clear();
    }

    static Object staticField(String className, String name) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** Starts main; storage is granted when asked if grant. Returns once startup waits for it. */
    public static ActivityController<main> start(boolean grant) throws Exception {
        ActivityController<main> c = launch(grant);
        idleUntil(() -> grant ? waiters().isEmpty() : shadowOf(main.mostCurrent).getLastRequestedPermission() != null);
        return c;
    }

    /** Starts main with starter's URLs on the local server and returns once its layout is loaded. */
    public static ActivityController<main> launch(boolean grant) throws Exception {
        reset();
        main.initializeProcessGlobals();
        starter._configurl = "http://127.0.0.1:" + server.port() + "/files/config.json";
        starter._apiurl = "http://127.0.0.1:" + server.port() + "/convert";
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idleUntil(() -> main.mostCurrent != null && main.mostCurrent._tabstrip1.IsInitialized());
        return c;
    }

    static Collection<?> waiters() {
        try {
            return (Collection<?>) staticField("anywheresoftware.b4a.keywords.Common", "waiters");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper and starts each service the app starts, until done() or 20 s pass. */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent i;
            while ((i = shadowOf(app).getNextStartedService()) != null)
                Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Service.class), i).create().startCommand(0, 1);
            if (done.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
