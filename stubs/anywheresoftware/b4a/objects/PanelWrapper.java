package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Stand-in for the B4A runtime's Panel: an absolute layout that loads layout files. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    /**
     * Adds the views of res/layout/name.xml (a merge root) to this panel. Each view with an id is
     * bound to the field "_" + id of ba's module, and its events go to that module's subs.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        ViewGroup g = getObject();
        int first = g.getChildCount();
        // Inflates an Android XML layout resource, while B4A's LoadLayout reads designer .bal
        // files from the assets.
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", BA.packageName), g, true);
        for (int i = first; i < g.getChildCount(); i++)
            bind(g.getChildAt(i), ba);
    }

    @SuppressWarnings("unchecked")
    static void bind(View v, BA ba) throws Exception {
        if (v.getId() != View.NO_ID) {
            String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            Object owner = ba.eventsTarget != null ? ba.eventsTarget : ba.activity, w = null;
            try {
                Field f = ba.moduleClass.getField("_" + id);
                w = f.get(Modifier.isStatic(f.getModifiers()) ? null : owner);
            } catch (NoSuchFieldException e) {
                w = new ConcreteViewWrapper();
            }
            if (w instanceof ViewWrapper) {
                ((AbsObjectWrapper<View>) w).setObject(v);
                ((ViewWrapper<View>) w).innerInitialize(ba, id);
            } else if (w != null) {
                BA.callSub(w, null, "initialize", ba, owner, id);
                // The label and props map are empty here, while B4A fills them from the designer's
                // text, font and custom properties.
                BA.callSub(w, null, "designercreateview", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), v), new LabelWrapper(), new Map());
                return;
            }
        }
        if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bind(((ViewGroup) v).getChildAt(i), ba);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(view, lp);
    }

    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
