package com.aghajari.rv;

import android.text.StaticLayout;
import android.widget.TextView;

/** Stand-in for the Amir_RecyclerView library's utilities (no registry serves it). */
public class Amir_RVUtils {
    /** The height text takes in the TextView at its current width, padding included. */
    public float GetTextHeight(Object textView, CharSequence text) {
        TextView tv = (TextView) textView;
        int w = tv.getLayoutParams() != null && tv.getLayoutParams().width > 0 ? tv.getLayoutParams().width : tv.getWidth();
        w = Math.max(1, w - tv.getTotalPaddingLeft() - tv.getTotalPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), w)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build();
        return layout.getHeight() + tv.getTotalPaddingTop() + tv.getTotalPaddingBottom();
    }
}
