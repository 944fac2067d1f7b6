/*
 * Downloads a document over HTTP and saves it to two places: an app-specific external folder and,
 * on Android Q and later, a public Downloads subfolder through MediaStore. downloadFile posts a
 * JSON body to a path under the base URL. In the OkHttp callback it then builds the file name with
 * getNameFromUrl, resolves the private folder with isExistDir and opens the public stream with
 * writeToDownloadDirectory. The response body is then copied to both places in 2 KB chunks.
 * Progress, success and failure are reported through OnDownloadListener on OkHttp's callback
 * thread, and one lazily created instance holds the OkHttpClient that every download shares.
 */
package com.fenverex.headline.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.constants.Url;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;

import app.http.RetrofitClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载工具类
 */
public class CommonDownloadUtil {
    /**
     * Set by get() on its first call and reused after that; nothing in this class clears it.
     */
    private static CommonDownloadUtil downloadUtil;
    /**
     * Built once in the constructor from RetrofitClient and used by every downloadFile call.
     */
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static CommonDownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new CommonDownloadUtil();
        }
        return downloadUtil;
    }

    private CommonDownloadUtil() {
        okHttpClient = RetrofitClient.getInstance().buildClient();
    }

    /**
     * 设置fileName
     */
    private String getNameFromUrl(String fileName, String type) {
        // For a null or empty name, word gets a timestamped .docx name and pdf gets a timestamped
        // .pdf name. For any other type the input is returned unchanged, so the result can still
        // be null or empty.
        if (TextUtils.isEmpty(fileName)) {
            // 给文档名称
            if ("word".equals(type)) {
                fileName = "file_" + System.currentTimeMillis() + ".docx";
            } else if ("pdf".equals(type)) {
                fileName = "file_" + System.currentTimeMillis() + ".pdf";
            }
        } else {
            // A name with no dot is cut to 20 characters and given the extension for its type. For
            // example, a 25-character title with type pdf becomes its first 20 characters plus
            // .pdf. For other types the whole untrimmed name is returned.
            if (!fileName.contains(".")) {
                String baseName = fileName;
                if(baseName.length() > 20) {
                    baseName = fileName.substring(0, 20);
                }
                if ("word".equals(type)) {
                    fileName = baseName + ".docx";
                } else if ("pdf".equals(type)) {
                    fileName = baseName + ".pdf";
                }
            } else {
                // With a dot, only the part before the last dot is cut to 20 characters and the
                // suffix is kept. For example, "abcdefghijklmnopqrstuvwx.pdf" becomes
                // "abcdefghijklmnopqrst.pdf". Type is not consulted on this path.
                String suffix = fileName.substring(fileName.lastIndexOf("."));
                String name = fileName.substring(0, fileName.lastIndexOf("."));
                if ((name.length() > 20)) {
                    fileName = name.substring(0, 20) + suffix;
                }
            }
        }
        return fileName;
    }

    /**
     * 判断下载目录是否存在
     */
    private String isExistDir(String saveDir) throws IOException {
        // Resolves saveDir under the app-specific external files folder. mkdirs returns false when
        // the folder already exists or cannot be made, and then createNewFile is tried on the same
        // path.
        File file=new File(MyApplication.getInstance().getExternalFilesDir(null), saveDir);
        if(!file.mkdirs()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /**
     * 写入公共存储空间 供外部用户使用
     */
    private FileOutputStream writeToDownloadDirectory(Context context, String fileName) {
        FileOutputStream fos = null;
        // 先判断是否android Q 以上 是则兼容存储
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // The public location is Downloads/deli, passed as RELATIVE_PATH so that
                // MediaStore files the new entry there.
                String saveDir = Environment.DIRECTORY_DOWNLOADS + File.separator + "deli";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                //指定下载到什么目录
                values.put(MediaStore.Images.Media.RELATIVE_PATH,  saveDir);
                Uri external = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                // insert creates the Downloads entry and returns its Uri, and the stream is opened
                // on that Uri. Any exception is printed and null is returned, as it also is below
                // Android Q, so callers treat null as "no public copy".
                Uri insertUri = context.getContentResolver().insert(external, values);
                fos = (FileOutputStream) context.getContentResolver().openOutputStream(insertUri);
                return fos;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 下载文件
     */
    public void downloadFile(Context context, String url, String page, String type, final String saveDir, String fileName, final OnDownloadListener listener) {
        // The request is a POST whose JSON body is {"id": page, "type": type}; url is only a path
        // that gets appended to Url.BASE_URL.
        Map<String, Object> map = new HashMap<>();
        map.put("id", page);
        map.put("type", type);
        url = Url.BASE_URL + url;
        Request request = new Request.Builder()
                .post(NewsRequestHelper.toJsonBody(map))
                .url(url)
                .build();
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, so listener
        // methods are never called on the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                e.printStackTrace();
                // Reached only when no response arrives at all; HTTP error statuses go to
                // onResponse instead.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // 存储目录用的流
                FileOutputStream fos = null;
                // 兼容Android Q 存储用的流
                FileOutputStream publicFos = null;
                byte[] buf = new byte[2048];
                int len = 0;
                int progress = 0;
                long total = 0;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status reports failure and returns early; the finally block still
                    // closes the body stream obtained above.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // This call sits inside the try, so an IOException here is reported through
                    // onDownloadFailed.
                    String savaPath = isExistDir(saveDir);
                    // OkHttp returns -1 when the length is unknown, and in that case no progress
                    // callbacks are made.
                    long contentLength = response.body().contentLength();
                    //兼容Android Q
                    String saveName = getNameFromUrl(fileName, type);
                    File file = new File(savaPath, saveName);
                    // Null below Android Q or when MediaStore fails; the copy then continues into
                    // the private file only.
                    publicFos = writeToDownloadDirectory(context, saveName);
                    fos = new FileOutputStream(file);
                    // Each chunk of up to 2048 bytes is written to both destinations before the
                    // next read.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        // 低于 Android Q 时没有公共存储的流
                        if (publicFos != null) {
                            publicFos.write(buf, 0, len);
                        }
                        total += len;
                        if (contentLength > 0) {
                            // Percentage of bytes so far, computed in float so the division does
                            // not truncate to 0. For example, 512 of 2048 gives 25.
                            progress = (int) (total * 1.0f / contentLength * 100);
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    if (publicFos != null) {
                        publicFos.flush();
                    }
                    // Reported only after both streams have been flushed; they are closed
                    // afterwards in finally.
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // Any exception during saving or copying, including one thrown by the
                    // listener, ends as onDownloadFailed. Data already written is left in place.
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failing close does not skip the
                    // others.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                    if (publicFos != null){
                        try {
                            publicFos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Callbacks for downloadFile. They arrive on the OkHttp thread, so an implementation must
     * switch to the main thread before touching views.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
