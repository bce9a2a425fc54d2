/*
 * Shows a screen built from the "policy" layout. onCreate creates the static process BA once, sets
 * a BALayout as the content view, builds an activity BA on that layout, records it in the shared
 * process BA and then loads the layout into it. mostCurrent follows the visible instance: it is
 * set in onCreate and onResume and cleared in onPause.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Privacy policy activity: shows the app's privacy policy.
 */
public class activity_policy extends AppCompatActivity {
    /**
     * Null between onPause and the next onResume, so static code that reaches the activity through
     * it must check for null first.
     */
    public static activity_policy mostCurrent;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public Common __c = null;
    public LabelWrapper _lbl_policy = null;

    public static Class<?> getObject() {
        return activity_policy.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first onCreate in the process creates it; later
        // instances, such as one recreated after a rotation, reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.activity_policy");
        }
        BALayout layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, processBA, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.activity_policy");
        // A weak reference does not keep the activity BA alive on its own, so the shared process
        // BA does not hold a finished activity.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        _lbl_policy = new LabelWrapper();
        try {
            _activity.LoadLayout("policy", activityBA);
        } catch (Exception e) {
            // onCreate cannot declare checked exceptions, so a failed layout load is rethrown
            // unchecked and the activity fails to start.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        mostCurrent = null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
