package me.weyye.hipermission;

/** Stand-in for the HiPermission library's callback. */
public interface PermissionCallback {
    void onClose();

    void onDeny(String permission, int position);

    void onFinish();

    void onGuarantee(String permission, int position);
}
