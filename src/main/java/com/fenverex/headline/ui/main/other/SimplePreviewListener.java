/*
 * Relays PreviewFileUtil results for SimplePreviewFileActivity onto the UI thread. A failure
 * dismisses the dialog and toasts the error, and a success loads a non-empty path and dismisses
 * the dialog at once. Progress updates are ignored.
 */
package com.fenverex.headline.ui.main.other;

import android.text.TextUtils;

import com.fenverex.headline.util.PreviewFileUtil;
import com.fenverex.headline.util.ToastUtil;

class SimplePreviewListener implements PreviewFileUtil.OnPreviewListener {
    final SimplePreviewFileActivity activity;
    public SimplePreviewListener(SimplePreviewFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onPreviewFailed(String error) {
        activity.runOnUiThread(() -> handlePreviewFailed(error));
    }

    private void handlePreviewFailed(String error) {
        activity.dialog.dismiss();
        ToastUtil.INSTANCE.show(activity, error);
    }

    @Override
    public void onPreviewSuccess(String path) {
        activity.runOnUiThread(() -> handlePreviewSuccess(path));
    }

    private void handlePreviewSuccess(String path) {
        // An empty path skips loading, but the dialog is still dismissed.
        if(!TextUtils.isEmpty(path)){
            activity.loadFile(path);
        }
        activity.dialog.dismiss();
    }
}
