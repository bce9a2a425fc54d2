/*
 * Only LabelName and Icon exist in this stub, while the B4A Application keyword also gives
 * VersionName, VersionCode and PackageName.
 */
package anywheresoftware.b4a.keywords;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Stand-in for the B4A runtime's Application keyword: the app's label and icon. */
public class B4AApplication {
    public static String getLabelName() {
        ApplicationInfo info = BA.applicationContext.getApplicationInfo();
        return String.valueOf(BA.applicationContext.getPackageManager().getApplicationLabel(info));
    }

    public static CanvasWrapper.BitmapWrapper getIcon() {
        Drawable d = BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        return b;
    }
}
