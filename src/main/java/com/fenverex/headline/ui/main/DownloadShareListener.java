/*
 * Receives the result of one DownloadUtil download into dir/fileName and reports it on the UI
 * thread. On success it dismisses the activity's progress dialog, turns the saved file into a
 * shareable Uri and opens a share chooser for it. On failure it dismisses the dialog and shows a
 * toast. Progress updates are ignored.
 */
package com.fenverex.headline.ui.main;

import android.net.Uri;

import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.ToastUtil;

import java.io.File;

import share.ShareIntentBuilder;

class DownloadShareListener implements DownloadUtil.OnDownloadListener {
    final WriteWebActivity activity;
    final File dir;
    final String fileName;

    public DownloadShareListener(WriteWebActivity activity, File dir, String fileName) {
        this.activity = activity;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadSuccess() {
        activity.runOnUiThread(() -> onDownloadSuccessTask(dir, fileName));
    }

    private void onDownloadSuccessTask(File dir, String fileName) {
        activity.dialog.dismiss();
        Uri uri = FileShareUtil.getShareFileUri(activity, dir.getAbsolutePath(), fileName);
        // A null Uri ends the flow quietly: the dialog is already dismissed and no chooser opens.
        if (uri != null) {
            WriteWebActivity current = activity;

            ShareIntentBuilder builder = new ShareIntentBuilder();
            builder.activity = current;
            builder.contentType = "*/*";
            builder.title = "分享文件";
            builder.uri = uri;
            // 1009 equals WriteWebActivity.REQUEST_SHARE_FILE_CODE, so the chooser's return goes
            // to that activity's share branch in onActivityResult.
            builder.requestCode = 1009;
            builder.useChooser = true;
            builder.share();
        }
    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onDownloadFailed() {
        activity.runOnUiThread(this::onDownloadFailedTask);
    }

    private void onDownloadFailedTask() {
        activity.dialog.dismiss();
        ToastUtil.INSTANCE.show(activity, "下载失败，请稍后再试！");
    }
}
