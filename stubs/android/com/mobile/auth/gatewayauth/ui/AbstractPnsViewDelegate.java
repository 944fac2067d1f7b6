/*
 * Stand-in for the Aliyun phone-number one-key login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves: the app's part of a layout added to the auth page, told when the layout's view is
 * made. The stand-in never shows the auth page, so no view is made and lookups find nothing.
 */
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
