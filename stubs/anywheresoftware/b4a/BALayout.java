package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the B4A runtime's absolute layout: children are placed by left and top margins. */
public class BALayout extends FrameLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        anywheresoftware.b4a.keywords.Common.Density = scale;
    }
}
