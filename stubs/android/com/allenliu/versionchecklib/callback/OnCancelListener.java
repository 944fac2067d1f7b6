/*
 * Stand-in for allenliu versionchecklib (com.allenliu.versionchecklib), which no registry serves. Told when the user declines the
 * update.
 */
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {

    void onCancel();
}
