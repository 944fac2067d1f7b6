/*
 * Stand-in for the azhon appupdate library (com.azhon.appupdate), which no registry serves.
 * download() fetches the APK at apkUrl into the app's cache folder on a background thread and
 * reports progress on the main thread; it does not start an install. Only the members the app calls.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private final Activity activity;
    private final String apkUrl;
    private final String apkName;
    private final OnDownloadListenerAdapter listener;

    private DownloadManager(Builder builder) {
        activity = builder.activity;
        apkUrl = builder.apkUrl;
        apkName = builder.apkName == null ? "update.apk" : builder.apkName;
        listener = builder.listener;
    }

    public void download() {
        final File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                final int max = connection.getContentLength();
                int done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, apkName))) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = done;
                        if (listener != null) {
                            main.post(() -> listener.downloading(max > 0 ? max : progress, progress));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("DownloadManager", "download failed: " + apkUrl, e);
            }
        }, "appupdate-download").start();
    }

    public static class Builder {

        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private OnDownloadListenerAdapter listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /**
         * The icon is ignored in this stub, which posts no notification, unlike the library, which
         * uses it as the small icon of the notification it shows while downloading.
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
