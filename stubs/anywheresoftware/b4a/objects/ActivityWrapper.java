package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's Activity object: the activity's root layout. */
public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject((ViewGroup) ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void Finish() {
        ba.activity.finish();
    }
}
