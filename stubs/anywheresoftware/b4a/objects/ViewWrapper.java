package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A runtime's view wrapper. Views sit in absolute layouts: left and top are
 * margins, and sizes set before the first layout are read back from the layout params.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** Wires the view's events to the subs of ba's module that exist. */
    public void innerInitialize(final BA ba, final String eventName) {
        // Only click is wired here; the B4A view also raises longclick when that sub exists.
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEventFromUI(v, eventName + "_click"));
    }

    private MarginLayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof MarginLayoutParams)
            return (MarginLayoutParams) lp;
        MarginLayoutParams m = lp == null ? new FrameLayout.LayoutParams(0, 0) : new FrameLayout.LayoutParams(lp);
        getObject().setLayoutParams(m);
        return m;
    }

    public int getLeft() {
        return getObject().getLayoutParams() instanceof MarginLayoutParams ? params().leftMargin : getObject().getLeft();
    }

    public int getTop() {
        return getObject().getLayoutParams() instanceof MarginLayoutParams ? params().topMargin : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setTop(int top) {
        params().topMargin = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        MarginLayoutParams p = params();
        p.leftMargin = left;
        p.topMargin = top;
        p.width = width;
        p.height = height;
        getObject().requestLayout();
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration is ignored and the layout changes at once, while the B4A view animates the
        // change over duration milliseconds.
        SetLayout(left, top, width, height);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void setElevation(float e) {
        getObject().setElevation(e);
    }
}
