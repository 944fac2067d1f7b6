/*
 * Stand-in for allenliu versionchecklib (com.allenliu.versionchecklib), which no registry serves. Told when the user declines an
 * update that is required.
 */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
