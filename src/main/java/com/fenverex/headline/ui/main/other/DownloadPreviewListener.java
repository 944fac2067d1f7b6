/*
 * Relays PreviewFileUtil results for one PreviewFileActivity entry onto the UI thread. A failure
 * dismisses the dialog and toasts the error, and a success saves and loads the returned path.
 * Progress updates are ignored.
 */
package com.fenverex.headline.ui.main.other;

import android.text.TextUtils;

import com.fenverex.headline.util.PreviewFileUtil;
import com.fenverex.headline.util.ToastUtil;

class DownloadPreviewListener implements PreviewFileUtil.OnPreviewListener {
    final ReadWritePermissionCallback callback;
    public DownloadPreviewListener(ReadWritePermissionCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onPreviewFailed(String error) {
        callback.activity.runOnUiThread(() -> showError(error));
    }

    private void showError(String error) {
        callback.activity.dialog.dismiss();
        ToastUtil.INSTANCE.show(callback.activity, error);
    }

    private void dismissDialog() {
        callback.activity.dialog.dismiss();
    }

    @Override
    public void onPreviewSuccess(String path) {
        callback.activity.runOnUiThread(() -> {
            if(!TextUtils.isEmpty(path)){
                // Saving the path as the entry's download URL lets checkDownloadFile use it when
                // this entry is picked again.
                callback.activity.fileList.get(callback.position).setDownloadUrl(path);
                callback.activity.loadFile(path);
            }
            // Runs even for an empty path, so the dialog closes 1500 ms after the success arrives.
            callback.activity.useView.postDelayed(this::dismissDialog, 1500);
        });
    }
}
