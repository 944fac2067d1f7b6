package com.fenverex.headline.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.io.IOException;

/**
 * Switches a screen between its content and its "network error" panel.
 */
public class HttpErrorRequestUtil {

    /** True when the device has a connected network. */
    public static boolean checkNetworkIsOk(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A failed connection (an IOException) shows the error panel instead of the content. */
    public static void onError(Throwable throwable, View errorView, View contentView) {
        if (throwable instanceof IOException) {
            errorView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    /** Shows the content and hides the error panel. */
    public static void onSuccess(View errorView, View contentView) {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }
}
