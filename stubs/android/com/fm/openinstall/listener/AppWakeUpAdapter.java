/*
 * Stand-in for the OpenInstall SDK (com.fm.openinstall), which no registry serves: told of the data
 * bound to the link that opened the app. AppData is the SDK's own class, which the first commit
 * carries in src/main/java/com/fm/openinstall/model.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);
}
