/*
 * Callbacks run right after requestPermissions returns, before the user can answer its
 * asynchronous prompt, so missing items get onDeny and then onClose; msg is ignored.
 */
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HiPermission library (no dialog): asks the activity for the permissions not
 * yet granted, all at once, and reports to the callback how things stand right after asking.
 */
public class HiPermission {
    public static final int REQUEST_CODE = 0x4850;
    private final Context context;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    public HiPermission msg(String msg) {
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (PermissionItem item : items)
            if (!granted(item))
                missing.add(item.Permission);
        if (!missing.isEmpty() && context instanceof Activity)
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        boolean all = true;
        for (int i = 0; i < items.size(); i++) {
            if (granted(items.get(i))) {
                callback.onGuarantee(items.get(i).Permission, i);
            } else {
                callback.onDeny(items.get(i).Permission, i);
                all = false;
            }
        }
        if (all)
            callback.onFinish();
        else
            callback.onClose();
    }

    private boolean granted(PermissionItem item) {
        return context.checkSelfPermission(item.Permission) == PackageManager.PERMISSION_GRANTED;
    }
}
