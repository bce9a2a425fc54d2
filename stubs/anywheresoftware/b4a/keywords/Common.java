package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the B4A runtime's keywords: Wait For, Sleep, CallSub, dialogs and sizes. */
public class Common {
    public static final Object Null = null;
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;
    static final ArrayList<Object[]> waiters = new ArrayList<>();

    /** Resumes rs when event is raised next by sender (any sender when it is null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        waiters.add(new Object[]{event.toLowerCase(BA.cul), ba, rs, AbsObjectWrapper.unwrap(sender)});
    }

    /** Resumes the first sub that waits for this event from this sender; false when none waits. */
    public static boolean takeWaiter(String event, Object sender, Object[] params) {
        sender = AbsObjectWrapper.unwrap(sender);
        for (Object[] w : waiters) {
            if (w[0].equals(event) && (w[3] == null || w[3] == sender)) {
                waiters.remove(w);
                try {
                    ((BA.ResumableSub) w[2]).resume((BA) w[1], params);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.completed = true;
        BA.handler.post(() -> takeWaiter("complete", rs, new Object[]{value}));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
        public boolean getCompleted() {
            return getObject().completed;
        }
    }

    /**
     * Does nothing here, while B4A's DoEvents processes waiting UI messages before it returns.
     */
    public static void DoEvents() {
    }

    public static Object Sender(BA ba) {
        return BA.getSender();
    }

    /**
     * id and color are ignored here and every line goes to logcat at info level, while B4A shows
     * the color in the IDE log.
     */
    public static void LogImpl(String id, String text, int color) {
        Log.i("B4A", text);
    }

    /**
     * format is ignored here, so a smart string specifier such as $1.2{} gives plain
     * String.valueOf text, while B4A formats the value.
     */
    public static String SmartStringFormatter(String format, Object o) {
        return String.valueOf(o);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(items)));
        return l;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows a dialog and raises msgbox_result with the DialogResponse of the button pressed. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        // icon is ignored here, while B4A shows it in the dialog's title.
        AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
        Object[] dialog = new Object[1];
        android.content.DialogInterface.OnClickListener click = (d, which) -> ba.raiseEventFromUI(dialog[0], "msgbox_result", which);
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        dialog[0] = b.show();
        return dialog[0];
    }

    static android.app.ProgressDialog progressDialog;

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = android.app.ProgressDialog.show(ba.currentActivity(), "", text, true, cancelable);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, name)) {
            b.setObject(android.graphics.BitmapFactory.decodeStream(in));
        }
        return b;
    }

    /** Starts an activity: component is an Intent or an activity module's class. */
    public static void StartActivity(BA ba, Object component) {
        Activity a = ba.currentActivity();
        Intent i = component instanceof Intent ? (Intent) component : new Intent(ba.context, (Class<?>) component);
        if (a == null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ba.context.startActivity(i);
        } else
            a.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(new Intent(ba.context, (Class<?>) service));
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        CallSubDelayed3(ba, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        CallSubDelayed3(ba, component, sub, new Object[]{arg});
    }

    /** Calls the sub once the component runs; a service that does not run yet is started first. */
    public static void CallSubDelayed3(BA ba, Object component, String sub, Object... args) {
        ServiceHelper.whenRunning(ba, component, () -> BA.callSub(component, ba.eventsTarget, sub, args));
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return BA.callSub(component, ba.eventsTarget, sub, arg1, arg2);
    }
}
