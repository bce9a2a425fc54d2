package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's Typeface keyword: fonts from the app's assets. */
public class TypefaceWrapper {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    public static Typeface LoadFromAssets(String name) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
    }

    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("MaterialIcons-Regular.ttf");
    }
}
