package com.aghajari.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Stand-in for the Amir_RecyclerView library's adapter (no registry serves it): the item count,
 * item creation and binding come from the subs event_getitemcount, event_oncreateviewholder
 * (root panel, view type) and event_onbindviewholder (root panel, position).
 */
@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    public void Initialize(final BA ba, String eventName, int unused) {
        final String event = eventName.toLowerCase(BA.cul);
        setObject(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                Object n = ba.raiseEvent(null, event + "_getitemcount");
                return n instanceof Number ? ((Number) n).intValue() : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The root is as wide as one column, so the subs can read its width at once.
                RecyclerView rv = (RecyclerView) parent;
                int span = rv.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) rv.getLayoutManager()).getSpanCount() : 1;
                RecyclerView.LayoutParams lp = rv.getLayoutManager().generateDefaultLayoutParams();
                lp.width = parent.getWidth() > 0 ? parent.getWidth() / span : ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                PanelWrapper root = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(parent.getContext()));
                root.getObject().setLayoutParams(lp);
                ba.raiseEvent(null, event + "_oncreateviewholder", root, viewType);
                return new RecyclerView.ViewHolder(root.getObject()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ba.raiseEvent(null, event + "_onbindviewholder", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) holder.itemView), position);
            }
        });
    }

    public void NotifyDataSetChanged() {
        if (getObject() != null)
            getObject().notifyDataSetChanged();
    }
}
