/*
 * Handles DownloadUtil results for a file saved in dir under fileName, moving each outcome to the
 * UI thread. Failure dismisses the activity's loading dialog and shows a toast. Success schedules
 * the dialog's dismissal one second later and opens a share sheet for the file through a
 * FileShareUtil URI. The share uses request code 1002, which
 * AiSearchCommonActivity.onActivityResult answers with a toast on RESULT_OK.
 */
package com.fenverex.headline.ui.question.activity;

import android.net.Uri;

import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.ToastUtil;

import share.ShareIntentBuilder;

import java.io.File;

class FileDownloadListener implements DownloadUtil.OnDownloadListener {
    private final AiSearchCommonActivity activity;
    private final File dir;
    private final String fileName;

    public FileDownloadListener(AiSearchCommonActivity activity, File dir, String fileName) {
        this.activity = activity;
        this.dir = dir;
        this.fileName = fileName;
    }

    private void notifyDownloadFailed() {
        activity.dialog.dismiss();
        ToastUtil.INSTANCE.show(activity, "下载失败，请稍后再试！");
    }

    private void dismissDownloadDialog() {
        activity.dialog.dismiss();
    }

    private void shareDownloadedFile(File dir, String fileName) {
        // The delayed dismissal is queued on the activity's webView and runs whether or not a
        // share URI is found.
        activity.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDownloadDialog();
            }
        }, 1000);
        Uri uri = FileShareUtil.getShareFileUri(activity, dir.getAbsolutePath(), fileName);
        // With a null URI nothing is shared and only the delayed dismissal happens.
        if (uri != null) {
            ShareIntentBuilder builder = new ShareIntentBuilder();
            builder.activity = activity;
            builder.contentType = "*/*";
            builder.title = "分享文件";
            builder.uri = uri;
            // Must equal REQUEST_SHARE_FILE_CODE in AiSearchCommonActivity.
            builder.requestCode = 1002;
            builder.grantUriPermission = true;
            builder.share();
        }
    }

    @Override
    public void onDownloadSuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareDownloadedFile(dir, fileName);
            }
        });
    }

    @Override
    public void onDownloading(int progress) {
        // Intentionally empty
    }

    @Override
    public void onDownloadFailed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDownloadFailed();
            }
        });
    }
}
