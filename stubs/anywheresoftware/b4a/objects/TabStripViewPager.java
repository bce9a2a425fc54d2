package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the B4A TabStripViewPager library: a strip of tab labels over one page at a time.
 * Tapping a label or ScrollTo shows that page and raises pageselected(position) when it changes.
 */
public class TabStripViewPager extends ViewWrapper<ViewGroup> {
    private BA ba;
    private String eventName;
    private LinearLayout strip;
    private FrameLayout pages;
    private int current;

    @Override
    public void innerInitialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        LinearLayout root = (LinearLayout) getObject();
        strip = new LinearLayout(ba.context);
        pages = new FrameLayout(ba.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(strip, new LinearLayout.LayoutParams(-1, anywheresoftware.b4a.keywords.Common.DipToCurrent(48)));
        root.addView(pages, new LinearLayout.LayoutParams(-1, 0, 1));
    }

    /** Adds a page with the views of the layout and a tab label with the title. */
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        final int position = strip.getChildCount();
        TextView label = new TextView(ba.context);
        label.setText(title);
        label.setGravity(android.view.Gravity.CENTER);
        label.setOnClickListener(v -> ScrollTo(position, true));
        strip.addView(label, new LinearLayout.LayoutParams(0, -1, 1));
        PanelWrapper page = new PanelWrapper();
        page.Initialize(ba, "");
        page.getObject().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        pages.addView(page.getObject(), new FrameLayout.LayoutParams(-1, -1));
        page.LoadLayout(layout, ba);
    }

    /** As in a ViewPager, selecting the page already shown raises nothing. */
    public void ScrollTo(int position, boolean smooth) {
        if (position == current)
            return;
        current = position;
        for (int i = 0; i < pages.getChildCount(); i++)
            pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        ba.raiseEventFromUI(getObject(), eventName + "_pageselected", position);
    }
}
