package me.weyye.hipermission;

/** Stand-in for the HiPermission library's PermissionItem: a permission with a name and icon. */
public class PermissionItem {
    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        Permission = permission;
        PermissionName = permissionName;
        PermissionIconRes = permissionIconRes;
    }
}
