/*
 * Stand-in for the OpenInstall SDK (com.fm.openinstall), which no registry serves. The SDK looks up,
 * on its own servers, the data bound to the link that opened the app; there is no such service here,
 * so there is never wake-up data: the adapter is not called and getWakeUp answers false. Only the
 * members the app calls.
 */
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public final class OpenInstall {

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
