/*
 * Handles the permission result for one file download. When every permission passes, it moves to
 * the UI thread, shows the activity's progress dialog and calls downloadFileData with the stored
 * url. A denial does nothing.
 */
package com.fenverex.headline.ui.main;

import callback.PermissionCallback;

class DownloadPermissionCallback implements PermissionCallback {
    final WriteWebActivity activity;
    final String url;

    public DownloadPermissionCallback(WriteWebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onAllPassed() {
        activity.runOnUiThread(() -> startDownloadAfterPermission(url));
    }

    private void startDownloadAfterPermission(String url) {
        activity.dialog.show();
        activity.downloadFileData(url);
    }

    @Override
    public void onDenied() {
    }
}
