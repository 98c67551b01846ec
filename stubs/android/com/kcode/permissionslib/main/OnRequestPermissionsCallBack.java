/*
 * Stand-in for kcode permissionslib, which no registry here serves: the outcome of a
 * PermissionCompat request.
 */
package com.kcode.permissionslib.main;

public interface OnRequestPermissionsCallBack {
    /** Every requested permission is granted. */
    void onGrant();

    /** The first requested permission that is not granted. */
    void onDenied(String permission);
}
