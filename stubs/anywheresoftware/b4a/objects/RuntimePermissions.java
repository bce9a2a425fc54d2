package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A RuntimePermissions library: raises activity_permissionresult at once when
 * the permission is held, else asks the current activity, whose onRequestPermissionsResult raises it.
 */
public class RuntimePermissions {
    public void CheckAndRequest(BA ba, String permission) {
        android.app.Activity a = ba.currentActivity();
        if (a.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        else
            a.requestPermissions(new String[]{permission}, 1);
    }
}
