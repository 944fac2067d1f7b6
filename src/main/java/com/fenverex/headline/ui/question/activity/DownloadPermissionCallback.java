/*
 * Runs a download once storage permission is granted: onAllPassed moves to the UI thread, shows
 * the activity's loading dialog and calls downloadFileData with the stored URL. Denial does
 * nothing.
 */
package com.fenverex.headline.ui.question.activity;

import callback.PermissionCallback;

class DownloadPermissionCallback implements PermissionCallback {
    private final AiSearchCommonActivity activity;
    private final String url;

    public DownloadPermissionCallback(AiSearchCommonActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Shows the dialog first because downloadFileData dismisses it on every outcome.
     */
    private void runDownloadAfterPermission(String downloadUrl) {
        activity.dialog.show();
        activity.downloadFileData(downloadUrl);
    }

    @Override
    public void onAllPassed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                runDownloadAfterPermission(url);
            }
        });
    }

    @Override
    public void onDenied() {
        // Intentionally empty
    }
}
