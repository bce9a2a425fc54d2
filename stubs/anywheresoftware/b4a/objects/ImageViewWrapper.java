package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the B4A runtime's ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        return new ImageView(context);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** Gravity.FILL stretches the image over the view; any other value centres it. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == anywheresoftware.b4a.keywords.constants.Gravity.FILL
                ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
