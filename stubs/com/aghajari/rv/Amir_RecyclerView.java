package com.aghajari.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for the Amir_RecyclerView B4A library (no registry serves it): a RecyclerView with a
 * grid layout, built through Initializer(...).GridView(span).Build().
 */
public class Amir_RecyclerView extends AbsObjectWrapper<RecyclerView> {
    BA ba;
    String eventName;
    int layoutType;

    public Builder Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return new Builder();
    }

    public class Builder {
        private int spanCount = 1;

        public Builder GridView(int spanCount) {
            this.spanCount = spanCount;
            layoutType = 2; // grid, as main's _recycleronbind expects
            return this;
        }

        public Amir_RecyclerView Build() {
            RecyclerView rv = new RecyclerView(ba.context);
            rv.setLayoutManager(new GridLayoutManager(ba.context, spanCount));
            setObject(rv);
            return Amir_RecyclerView.this;
        }
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        getObject().setAdapter(adapter);
    }

    public Amir_RVAdapter getAdapter2() {
        return AbsObjectWrapper.ConvertToWrapper(new Amir_RVAdapter(), getObject().getAdapter());
    }
}
