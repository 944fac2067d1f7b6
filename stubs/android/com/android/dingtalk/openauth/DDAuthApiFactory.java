/*
 * Stand-in for the DingTalk open-auth SDK (com.android.dingtalk.openauth), which no registry serves.
 * The sign-in runs in the DingTalk app, which this stand-in cannot reach, so authLogin starts nothing
 * and answers false; no auth code ever comes back.
 */
package com.android.dingtalk.openauth;

import android.content.Context;

public class DDAuthApiFactory {

    public static IDDAuthApi createDDAuthApi(Context context, AuthLoginParam param) {
        return () -> false;
    }
}
