/*
 * Downloads a file described by JSON into the app's private files directory, and uploads files
 * picked through an Intent one after another. The public uploadFile builds BookFileVO entries from
 * the intent and starts getTempPath at entry 0. Each entry then goes through getTempPath, then the
 * private uploadFile PUT, then saveFile. Every step ends either by moving to the next entry or by
 * reporting through commonCallback on the UI thread. Progress is kept in the static uploadIndex
 * and uploadFailed, so all callers share it, and the caller's list is updated in place with ids
 * and URLs.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import api.ChatApi;
import api.NewsRequestHelper;
import app.media.ImageSaver;
import callback.DownloadCallback;
import callback.UploadCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.FileInfoVO;
import com.fenverex.headline.vo.FileTempPathVO;
import com.fenverex.headline.vo.FileUploadInfoVO;
import com.fenverex.headline.widget.NewsLoadingDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileOperatorUtil {

    private final static long MAX_FILE_SIZE = 50 * 1024 * 1024; // 定义文件大小上限为 50MB

    /**
     * Index of the entry the upload chain is working on. It is set to 0 before a chain starts and
     * advanced only by saveFile and uploadContinue. Every callback reads it to find the entry to
     * update, so it must not change while a request for that entry is pending.
     */
    public static int uploadIndex;

    /**
     * Set once an entry of the current chain fails, so the chain ends in failure even when its
     * last entry is saved. Cleared when a chain starts at the first entry.
     */
    private static boolean uploadFailed;


    /**
     * Parses fileJson as FileInfoVO and downloads its URL into the files directory under its name.
     * On success the callback gets the directory path and the name separately, and the dialog is
     * left open for the caller. For an empty name or URL, a missing directory, or an exception
     * during setup such as malformed JSON, the dialog is dismissed, a toast is shown and the
     * callback is not called.
     */
    public static void downloadFile(Context context,
                                    String fileJson, NewsLoadingDialog newsLoadingDialog, DownloadCallback callBack) {
        try {
            FileInfoVO fileInfo = new Gson().fromJson(fileJson, FileInfoVO.class);
            String fileName = fileInfo.getFileName();
            String fileUrl = fileInfo.getUrl();
            if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(fileUrl)) {
                if (newsLoadingDialog != null) {
                    newsLoadingDialog.dismiss();
                }
                ToastUtil.INSTANCE.show(context, "抱歉，文件不存在！");
                return;
            }
            // If the internal files directory does not exist, no download is attempted.
            File file = context.getFilesDir();
            if (file.exists()) {
                DownloadUtil.get().download(context, fileUrl, file.getAbsolutePath(), fileName,
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess() {
                            if (callBack != null) {
                                callBack.onDownloadSuccess(file.getAbsolutePath(), fileName);
                            }
                        }

                        // Progress updates are ignored.
                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed() {
                            if (callBack != null) {
                                callBack.onDownloadFail();
                            }
                        }
                    });
            } else {
                if (newsLoadingDialog != null) {
                    newsLoadingDialog.dismiss();
                }
                ToastUtil.INSTANCE.show(context, "下载失败，请稍后再试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (newsLoadingDialog != null) {
                newsLoadingDialog.dismiss();
            }
            ToastUtil.INSTANCE.show(context, "抱歉，文件不存在！");
        }
    }

    /**
     * 文件上传
     */
    public static void uploadFile(Context context,
                                  ChatApi chatApi,
                                  Intent intent,
                                  List<BookFileVO> book_files,
                                  int uploadMax,
                                  UploadCallback uploadCallback) {
        // book_files is the caller's list and serves as the chain's working list. It is emptied
        // here, refilled with one entry per accepted file, and later filled in with ids and URLs.
        if (book_files.size() > 0) {
            book_files.clear();
        }
        // Multi-select results arrive as clip data, which is checked before the single getData
        // URI. With a null intent, or neither of the two, the method returns without calling the
        // callback.
        if (intent != null && intent.getClipData() != null) {
            // One session id is generated for the whole selection, so every entry in the batch
            // shares it.
            String grpId = ImageSaver.INSTANCE.generateUniqueName();
            int count = intent.getClipData().getItemCount();
            // uploadMax limits the items examined, not the entries added, so a skipped oversized
            // file still uses a slot. For example, with uploadMax 3 and the first of five items
            // over 50MB, only items 1 and 2 become entries.
            for (int i = 0; i < count && i < uploadMax; i++) {
                String path = FileUtils.getPath(context, intent.getClipData().getItemAt(i).getUri());
                File file = new File(path);
                long fileSize = file.length();
                // A file of exactly 52428800 bytes is accepted, and one byte more is skipped.
                if (fileSize > MAX_FILE_SIZE) {
                    // 文件大小超过 50MB，跳过该文件，继续处理下一个文件
                    continue;
                }
                BookFileVO bookFileVO = new BookFileVO();
                bookFileVO.setPath(path);
                bookFileVO.setName(FileUtils.getName(path));
                bookFileVO.setFileSize(fileSize);
                bookFileVO.setState("pending");
                bookFileVO.setFileHash(FileUtils.getMd5ByFile(file));
                bookFileVO.setSessionId(grpId);
                book_files.add(bookFileVO);
            }
            // If every examined file was too large, the callback gets the generic failure text,
            // not the size message used for a single file.
            if (book_files.size() > 0) {
                uploadIndex = 0;
                getTempPath(chatApi, book_files, uploadCallback);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onUploadFail("上传失败");
                }
            }
        } else if (intent != null && intent.getData() != null) {
            String path = FileUtils.getPath(context, intent.getData());
            File file = new File(path);
            // A single file over the limit is rejected at once with the size message, and no
            // request is made.
            if (file.length() <= MAX_FILE_SIZE) {
                BookFileVO bookFileVO = new BookFileVO();
                bookFileVO.setPath(path);
                bookFileVO.setName(FileUtils.getName(path));
                bookFileVO.setFileSize(file.length());
                bookFileVO.setState("pending");
                bookFileVO.setFileHash(FileUtils.getMd5ByFile(file));
                String grpId = ImageSaver.INSTANCE.generateUniqueName();
                bookFileVO.setSessionId(grpId);
                book_files.add(bookFileVO);
                uploadIndex = 0;
                getTempPath(chatApi, book_files, uploadCallback);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onUploadFail("上传的文件大小不能超过50MB");
                }
            }
        }
    }

    /**
     * Upload chain for the entry at uploadIndex: request an upload URL by name and hash, send the
     * file there, then register it with saveFile. On any failure the chain moves on to the next
     * entry rather than stopping, and ends in failure.
     */
    public static void getTempPath(ChatApi chatApi, List<BookFileVO> book_files, UploadCallback uploadCallback) {

        // A null or empty list reports failure immediately instead of starting requests.
        if (book_files != null && book_files.size() > 0) {
            // Only a chain starting at entry 0 clears the failure flag. Later entries reach this
            // point from saveFile or uploadContinue and must keep a failure recorded earlier.
            if (uploadIndex == 0) {
                uploadFailed = false;
            }
            File file = new File(book_files.get(uploadIndex).getPath());
            // The hash is computed again from the file on disk rather than read from the entry,
            // and the name sent is the last segment of the stored path.
            String md5 = FileUtils.getMd5ByFile(file);

            Map<String, String> requestData = new HashMap<>();
            requestData.put("fileName", file.getName());
            requestData.put("fileHash", md5);
            chatApi.getSecretUploadUrl(NewsRequestHelper.toJsonBody(requestData)).enqueue(new Callback<FileTempPathVO>() {
                @Override
                public void onFailure(Call<FileTempPathVO> call, Throwable throwable) {
                    uploadContinue(chatApi, book_files, 0, uploadCallback);
                }

                @Override
                public void onResponse(Call<FileTempPathVO> call, Response<FileTempPathVO> response) {
                    // A response counts only when the HTTP status is a success and both the
                    // envelope and its body are present. Anything else is treated as a failed
                    // entry.
                    if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {

                        FileTempPathVO.BodyData bodyData = response.body().getBody();

                        // When the server reports that the file already exists, the PUT and
                        // saveFile are skipped. The entry takes the fileId and tempUrl from this
                        // response and counts as a success.
                        if (!bodyData.getFileExists()) {

                            String url = bodyData.getTempUrl();
                            // An empty upload URL cannot be used, so the entry counts as failed
                            // and the chain moves on.
                            if (!TextUtils.isEmpty(url)) {
                                uploadFile(chatApi, book_files, book_files.get(uploadIndex).getPath(), url, uploadCallback);
                            } else {
                                uploadContinue(chatApi, book_files, 0, uploadCallback);
                            }
                        } else {
                            ThreadUtils.runOnUiThread(() -> {
                                book_files.get(uploadIndex).setFileId(bodyData.getFileId());
                                book_files.get(uploadIndex).setUrl(bodyData.getTempUrl());
                                uploadContinue(chatApi, book_files, 1, uploadCallback);
                            });
                        }
                    } else {
                        uploadContinue(chatApi, book_files, 0, uploadCallback);
                    }
                }
            });

        } else {
            if (uploadCallback != null) {
                uploadCallback.onUploadFail("上传失败");
            }
        }
    }

    /**
     * Registers an uploaded file with the server and stores the returned id and URL in the current
     * entry. After the last entry it reports the chain's outcome.
     */
    private static void saveFile(ChatApi chatApi, List<BookFileVO> book_files, String path, UploadCallback uploadCallback) {
        File file = new File(path);
        long fileSize = file.length();
        String md5 = FileUtils.getMd5ByFile(file);

        Map<String, Object> requestData = new HashMap<>();
        // The request sends share true, the file's own name, a freshly computed hash and the size
        // on disk. The returned fileUrl becomes the entry's url.
        requestData.put("share", true);
        requestData.put("originalName", file.getName());
        requestData.put("fileHash", md5);
        requestData.put("fileSize", fileSize);
        chatApi.saveSecretFile(NewsRequestHelper.toJsonBody(requestData)).enqueue(new Callback<FileUploadInfoVO>() {
            @Override
            public void onResponse(Call<FileUploadInfoVO> call, Response<FileUploadInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {

                    FileUploadInfoVO.BodyData bodyData = response.body().getBody();

                    book_files.get(uploadIndex).setFileId(bodyData.getFileId());
                    book_files.get(uploadIndex).setUrl(bodyData.getFileUrl());
                    // With three entries, saving entries 0 and 1 starts getTempPath for the next
                    // one. Saving entry 2 calls commonCallback with 1, which still reports failure
                    // if an earlier entry set uploadFailed.
                    if (uploadIndex < book_files.size() - 1) {
                        uploadIndex++;
                        getTempPath(chatApi, book_files, uploadCallback);
                    } else {
                        commonCallback(uploadCallback, 1);
                    }
                } else {
                    uploadContinue(chatApi, book_files, 0, uploadCallback);
                }
            }

            @Override
            public void onFailure(Call<FileUploadInfoVO> call, Throwable throwable) {
                uploadContinue(chatApi, book_files, 0, uploadCallback);
            }
        });
    }

    /**
     * Sends the raw file bytes with a PUT to the temporary URL, and on a 2xx status registers the
     * file through saveFile. An I/O failure or any other status counts as a failed entry. A new
     * client with 60-second connect, read and write timeouts is built on every call.
     */
    private static void uploadFile(ChatApi chatApi, List<BookFileVO> book_files, String path, String url, UploadCallback uploadCallback) {
        // 60 秒超时
        OkHttpClient client = new OkHttpClient.Builder()
             .connectTimeout(60 * 1, TimeUnit.SECONDS)
             .readTimeout(60 * 1, TimeUnit.SECONDS)
             .writeTimeout(60 * 1, TimeUnit.SECONDS)
             .build();
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/octet-stream")
                .addHeader("x-oss-meta-author", "aliy")
                .put(body)
                .url(url)
                .build();

        okhttp3.Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                uploadContinue(chatApi, book_files, 0, uploadCallback);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // The response is closed before the status is checked. Only the status code is
                // read, and it stays available after closing.
                response.close();
                if (response.isSuccessful()) {
                    saveFile(chatApi, book_files, path, uploadCallback);
                } else {
                    uploadContinue(chatApi, book_files, 0, uploadCallback);
                }
            }
        });
    }

    //继续上传回调
    private static void uploadContinue(ChatApi chatApi, List<BookFileVO> book_files, int resultCode, UploadCallback uploadCallback) {
        // The final result is a success only when no entry failed. For example, with three files
        // where the first fails and the third is saved, onUploadFail is called.
        if (resultCode != 1) {
            uploadFailed = true;
        }
        // A failed entry still advances the index, so one bad file does not stop the later ones.
        // On the last entry, resultCode is passed on and commonCallback combines it with
        // uploadFailed.
        if (uploadIndex < book_files.size() - 1) {
            uploadIndex++;
            getTempPath(chatApi, book_files, uploadCallback);
        } else {
            commonCallback(uploadCallback, resultCode);
        }
    }

    //通用回调
    private static void commonCallback(UploadCallback uploadCallback, int resultCode) {
        // resultCode 1 means success and any other value failure, as does an earlier failed entry.
        // With a null callback, nothing is reported.
        boolean success = resultCode == 1 && !uploadFailed;
        // success is computed before posting to the UI thread. This fixes the outcome when the
        // chain ends, even if a new chain clears uploadFailed before the posted task runs.
        ThreadUtils.runOnUiThread(() -> {
            if (uploadCallback != null) {
                if (success) {
                    uploadCallback.onUploadSuccess();
                } else {
                    uploadCallback.onUploadFail("上传失败");
                }
            }
        });
    }
}
