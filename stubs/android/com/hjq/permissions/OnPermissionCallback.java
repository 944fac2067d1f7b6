/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: told which of the
 * requested permissions are granted and which denied (never: the user chose not to be asked again).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
