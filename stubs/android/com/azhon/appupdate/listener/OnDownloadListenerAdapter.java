/*
 * Stand-in for the azhon appupdate library (com.azhon.appupdate), which no registry serves: told of
 * the download's progress in bytes.
 */
package com.azhon.appupdate.listener;

public abstract class OnDownloadListenerAdapter {

    public void downloading(int max, int progress) {
    }
}
