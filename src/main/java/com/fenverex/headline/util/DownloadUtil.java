/*
 * Streams an HTTP response body into a file through one shared OkHttp client, created lazily by
 * get(), with 30 s connect and 60 s read timeouts. Both download overloads resolve a target folder
 * and pass it to start, which enqueues the request. OkHttp runs the callbacks on its own threads,
 * and every listener call is posted to the main looper through one Handler. The listener gets
 * onDownloadFailed for a malformed url, a network error, a non-success status, a missing body or a
 * write error, or onDownloadSuccess once the file is written and closed.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenverex.headline.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over HTTP into a folder. The listener is called on the main thread: progress
 * in percent while the body is written, then success or failure.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * The single instance, created on first call to the synchronized get().
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /** Saves url as saveDir/fileName. */
    public void download(Context context, String url, String saveDir, String fileName, OnDownloadListener listener) {
        // saveDir is used as given; start creates it with its parents when it is missing.
        start(url, new File(saveDir), fileName, listener);
    }

    /** Saves url as fileName in the folder dirName of the app's external files folder. */
    public void download(String url, String dirName, String fileName, OnDownloadListener listener) {
        File base = MyApplication.getInstance().getExternalFilesDir(null);
        start(url, new File(base, dirName), fileName, listener);
    }

    private void start(String url, File dir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // Request.Builder.url throws on a malformed url. The failure is posted rather than
            // called directly so the listener still runs on the main thread.
            mainHandler.post(listener::onDownloadFailed);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // The response is closed on this path because the try-with-resources below,
                    // which closes the body, is not reached.
                    response.close();
                    mainHandler.post(listener::onDownloadFailed);
                    return;
                }
                try (InputStream is = body.byteStream()) {
                    // Fails only when the folder neither exists nor can be created with its
                    // parents.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported, only the final result.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (FileOutputStream fos = new FileOutputStream(new File(dir, fileName))) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying before dividing keeps integer precision, and long
                                // arithmetic cannot overflow here: 4096 of 16384 bytes gives
                                // 409600 / 16384 = 25.
                                int progress = (int) (sum * 100 / total);
                                // One post per buffer read, so the listener may get the same
                                // percent several times.
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                        fos.flush();
                    }
                    // Posted after the file stream's try block has closed it.
                    mainHandler.post(listener::onDownloadSuccess);
                } catch (IOException e) {
                    // Covers failed folder creation, read errors and write errors alike.
                    mainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }

    /** The last path segment of a url, e.g. "a.pdf" for "https://host/files/a.pdf". */
    public static String getNameFromUrl(String url) {
        // lastIndexOf gives -1 when there is no slash, so the whole string is returned. A trailing
        // slash gives "", and a query string stays attached, e.g. "a.pdf?x=1".
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
