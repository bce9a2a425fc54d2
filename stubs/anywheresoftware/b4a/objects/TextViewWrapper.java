package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/** Stand-in for the B4A runtime's text view wrapper, the base of labels and buttons. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setEllipsize(String where) {
        // TruncateAt has no NONE constant, so "NONE", which the B4A Ellipsize accepts, throws
        // here.
        getObject().setEllipsize(TextUtils.TruncateAt.valueOf(where));
    }
}
