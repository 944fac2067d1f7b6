/*
 * Runs after the read/write permission request for one preview entry. On grant it shows the
 * activity's dialog and has PreviewFileUtil open fileUrl, reporting to DownloadPreviewListener; a
 * denial does nothing.
 */
package com.fenverex.headline.ui.main.other;

import callback.PermissionCallback;

import com.fenverex.headline.util.PreviewFileUtil;

class ReadWritePermissionCallback implements PermissionCallback {

    final PreviewFileActivity activity;
    final String fileUrl;
    final int position;
    public ReadWritePermissionCallback(PreviewFileActivity activity, String fileUrl, int position) {
        this.activity = activity;
        this.fileUrl = fileUrl;
        this.position = position;
    }

    @Override
    public void onAllPassed() {
        activity.dialog.show();
        PreviewFileUtil.getInstance().openWordFile(activity, fileUrl, new DownloadPreviewListener(this));
    }

    @Override
    public void onDenied() {

    }
}
