/*
 * Keeps only SdkVersion, HideKeyboard and ContentChooser; the B4A Phone library has many more
 * members, such as Model and GetSettings.
 */
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** Stand-in for the B4A Phone library: SDK version, keyboard and the content chooser. */
public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void HideKeyboard(ActivityWrapper activity) {
        InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
    }

    /** Lets the user pick content; raises <event>_result(success, "ContentDir", uri). */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void Show(final BA ba, String mime, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mime).addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult((resultCode, data) -> {
                boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                ba.raiseEventFromUI(this, eventName + "_result", ok, ok ? "ContentDir" : "", ok ? data.getData().toString() : "");
            }, Intent.createChooser(i, title));
        }
    }
}
