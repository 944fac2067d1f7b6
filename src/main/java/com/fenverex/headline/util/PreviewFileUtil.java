/*
 * Downloads a document from a URL into a deli folder under the public Downloads directory and
 * reports either the local path or an error message through OnPreviewListener. One shared instance
 * holds the current activity and listener: openWordFile stores them, derives a file name with
 * getNameFromUrl, checks that the target stays inside the folder, deletes any old copy and hands
 * the download to DownloadUtil. onDestroy clears both references, so the result of a download
 * still running is then dropped.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

public class PreviewFileUtil {

    private static PreviewFileUtil instance;
    private Activity mActivity;
    private OnPreviewListener previewListener;

    private PreviewFileUtil() {

    }

    public static PreviewFileUtil getInstance() {
        if (instance == null) {
            instance = new PreviewFileUtil();
        }
        return instance;
    }



    public String getNameFromUrl(String url){
        try {
            String decodeValue = URLDecoder.decode(url, "UTF-8").toLowerCase();;
            if (decodeValue.contains("filename=")) {
                String[] split = decodeValue.split("filename=");
                if(TextUtils.isEmpty(split[1])){
                    return System.currentTimeMillis()+".docx";
                } else {
                    return split[1];
                }
            } else if (decodeValue.contains("/")) {
                int index = decodeValue.lastIndexOf("/");
                return decodeValue.substring(index + 1);
            } else {
                return System.currentTimeMillis()+".docx";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis()+".docx";
        }
    }

    public void onDestroy() {
        mActivity = null;
        previewListener = null;
    }

    /**
     * 下载文件到本地，成功后回调本地文件路径
     */
    public void openWordFile(Activity activity, String fileUrl, OnPreviewListener listener) {
        mActivity = activity;
        previewListener = listener;
        try {
            if (!TextUtils.isEmpty(fileUrl)) {
                String splitPath = getNameFromUrl(fileUrl);

                File filter = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(filter,"deli");
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        if (previewListener != null) {
                            previewListener.onPreviewFailed("下载失败，请稍后再试！");
                        }
                        return;
                    }
                }
                File tempFile = new File(file.getAbsolutePath(), splitPath);
                // Rejects a name whose canonical path leaves the deli folder, such as one
                // containing '../', before anything is deleted or written.
                if (!isInsideDirectory(file, tempFile)) {
                    if (previewListener != null) {
                        previewListener.onPreviewFailed("下载失败，请稍后再试！");
                    }
                    return;
                }
                // A file already at that path is removed so the download writes a fresh copy.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                DownloadUtil.get().download(mActivity, fileUrl, file.getAbsolutePath(), splitPath, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        String absolutePath = file.getAbsolutePath()+File.separator+splitPath;
                        // Only the listener passed to this call is notified, and only while it is
                        // still the current one. A later openWordFile call or onDestroy replaces
                        // or clears previewListener, and then this result is ignored.
                        if (listener != null && previewListener == listener) {
                            listener.onPreviewSuccess(absolutePath);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        if (listener != null && previewListener == listener) {
                            listener.onPreviewFailed("下载失败，请稍后再试！");
                        }
                    }
                });
            }else{
                if (previewListener != null) {
                    previewListener.onPreviewFailed("文件路径不存在");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (previewListener != null) {
                previewListener.onPreviewFailed("下载失败，请稍后再试！");
            }
        }
    }


    private static boolean isInsideDirectory(File dir, File child) throws IOException {
        // The trailing separator stops a sibling such as 'deli2' from passing a plain prefix match
        // against 'deli'.
        String base = dir.getCanonicalPath() + File.separator;
        return child.getCanonicalPath().startsWith(base);
    }

    public interface OnPreviewListener {
        void onPreviewSuccess(String pdfFilePath);

        void onPreviewFailed(String msg);

        void onDownloading(int progress);
    }
}
