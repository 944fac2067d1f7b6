/*
 * Uploads a local file for an AI session through a chain of asynchronous calls. handlerOneFile
 * records the file in a BookFileVO and calls getTempPath, which sends the file's name and MD5 to
 * fileApi. If the server reports the file absent and returns a temporary URL, uploadFileData PUTs
 * the raw bytes there and then calls saveFile; if the file already exists, the byte upload is
 * skipped and saveFile is called directly. saveFile registers the file with api, and loadFileUrl
 * then requests a URL for the returned file id. Network and server failures reach the caller
 * through FileUploadCallback.onUploadFail, while uploadFile only builds the pending list from a
 * picker result.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.FileUploadCallback;

import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.QuestionApi;
import com.fenverex.headline.vo.AiLoadFileData;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.FileTempPathVO;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AiFileOperatorUtil {

    public static void getTempPath(QuestionApi api, QuestionApi fileApi, BookFileVO data, FileUploadCallback callBack) {
        // The MD5 is computed on the calling thread before the request is sent, so the caller
        // waits while the whole file is read.
        File file = new File(data.getPath());
        String md5 = FileUtils.getMd5ByFile(file);
        HashMap<String, Object> map = new HashMap<>();
        map.put("fileName",file.getName());
        map.put("fileHash", md5);
        fileApi.getAiTempUrl(ApiUtils.getRequestBody(map)).enqueue(new Callback<FileTempPathVO>() {
            @Override
            public void onResponse(Call<FileTempPathVO> call, Response<FileTempPathVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    FileTempPathVO.BodyData body = response.body().getBody();
                    // When fileExists is true, the byte upload is skipped and control goes
                    // straight to saveFile. Otherwise a non-empty tempUrl is required before
                    // uploading.
                    if (!body.getFileExists()) {
                        if (!TextUtils.isEmpty(body.getTempUrl())) {
                            uploadFileData(api,fileApi,data,data.getPath(),body.getTempUrl(),callBack);
                        } else {
                            if (callBack != null){
                                callBack.onUploadFail("抱歉，找不到文件");
                            }
                        }
                    }else {
                        saveFile(api,fileApi,data,callBack);
                    }
                } else {
                    if (callBack != null){
                        callBack.onUploadFail("上传失败");
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (callBack != null){
                    callBack.onUploadFail("上传失败");
                }
            }
        });
    }

    /**
     * Replaces the list's contents with this one file, so the list holds exactly one pending entry
     * when the upload starts.
     */
    public static void handlerOneFile(QuestionApi api, QuestionApi fileApi, String localPath, String fileName, List<BookFileVO> list, String sessionId, boolean isImage, FileUploadCallback callBack) {
        if (!list.isEmpty()) {
            list.clear();
        }
        File file = new File(localPath);
        BookFileVO bookFile = new BookFileVO();
        bookFile.setPath(localPath);
        if (!TextUtils.isEmpty(fileName)) {
            bookFile.setName(fileName);
        } else {
            // Without an explicit fileName, the name is taken from the path via FileUtils.getName.
            bookFile.setName(FileUtils.getName(localPath));
        }
        bookFile.setFileSize(file.length());
        bookFile.setState("pending");
        // fileType is set only for images; other files leave it unset.
        if (isImage){
            bookFile.setFileType("image");
        }
        bookFile.setFileHash(FileUtils.getMd5ByFile(file));
        bookFile.setSessionId(sessionId);
        list.add(bookFile);
        getTempPath(api,fileApi,bookFile,callBack);
    }

    /**
     * saveFile calls this with its fileApi instance, not api, and passes the file id and name
     * returned by the save step.
     */
    private static void loadFileUrl(QuestionApi api, String fileId, String fileName, FileUploadCallback callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fileId", fileId);
        map.put("fileName", fileName);
        api.getImageUrlData(ApiUtils.getRequestBody(map)).enqueue(new Callback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> call, Response<BaseStringVo> response) {
                // Failure is reported when the HTTP call fails, the body is missing or the
                // returned string is empty.
                if (response.isSuccessful() && response.body() != null && !TextUtils.isEmpty(response.body().getBody())) {

                } else {
                    if (callBack != null){
                        callBack.onUploadFail("上传失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseStringVo> call, Throwable t) {
                if (callBack != null){
                    callBack.onUploadFail("上传失败");
                }
            }
        });
    }

    /**
     * Registers the file with origin textAnalysis using the hash, size, name and session id
     * already stored on data. data must therefore have been filled by handlerOneFile or uploadFile
     * first.
     */
    public static void saveFile(QuestionApi api, QuestionApi fileApi, BookFileVO data, FileUploadCallback callBack) {
        HashMap<String, Object> saveMap = new HashMap<>();
        saveMap.put("origin", "textAnalysis");
        saveMap.put("fileHash", data.getFileHash());
        saveMap.put("fileSize",data.getFileSize());
        saveMap.put("originalName", data.getName());
        saveMap.put("sessionId", data.getSessionId());
        api.uploadWxFile(ApiUtils.getRequestBody(saveMap)).enqueue(new Callback<AiLoadFileData>() {
            @Override
            public void onResponse(Call<AiLoadFileData> call, Response<AiLoadFileData> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null) {
                    AiLoadFileData.BodyBean body = response.body().getBody();
                    // The server-assigned file id and name from this response, not the local ones,
                    // are passed to the next step.
                    loadFileUrl(fileApi, body.getFileId(), body.getFileName(), callBack);
                } else {
                    if (callBack != null){
                        callBack.onUploadFail("上传失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<AiLoadFileData> call, Throwable t) {
                if (callBack != null){
                    callBack.onUploadFail("上传失败");
                }
            }
        });
    }

    /**
     * Fills list from a file-picker result without uploading anything. A multi-select ClipData
     * takes priority over a single data Uri, and a null intent leaves the list empty.
     */
    public static void uploadFile(Context activity, Intent data, List<BookFileVO> list, int mMaxVal,String sessionId) {
        if (!list.isEmpty()) {
            list.clear();
        }
        // 获得用户选择的文件的路径集合
        if (data != null && data.getClipData() != null) {
            //获取文件个数，但不能超过mMaxVal
            int filesCount = data.getClipData().getItemCount();
            for (int i = 0; i < filesCount; i++) {

                // The limit is by index: only the first mMaxVal items are examined, and items
                // whose path resolves empty still count toward it. For example, with mMaxVal 3 and
                // one unresolvable item among the first three, only two files are added.
                if (i < mMaxVal) { //判断文件数量<=最大值
                    String path = FileUtils.getPath(activity, data.getClipData().getItemAt(i).getUri());
                    if (!TextUtils.isEmpty(path)){
                        File file = new File(path);
                        long size = file.length();
                        BookFileVO bookFile = new BookFileVO();
                        bookFile.setPath(path);
                        bookFile.setState("pending");
                        bookFile.setFileSize(size);
                        bookFile.setSessionId(sessionId);
                        bookFile.setName(FileUtils.getName(path));
                        bookFile.setFileHash(FileUtils.getMd5ByFile(file));

                        // The limit is 100 MiB, or 104,857,600 bytes. A file of exactly that size
                        // is not marked max; one byte more is.
                        if (size <= 1024*1024*100){
                            bookFile.setMax(false);
                        }else {
                            bookFile.setMax(true);
                        }

                        list.add(bookFile);
                    }
                }
            }
        } else if (data != null && data.getData() != null) {

            String path = FileUtils.getPath(activity, data.getData());

            // An unresolvable single Uri leaves the list empty.
            if (TextUtils.isEmpty(path)) {
                return;
            }

            File file = new File(path);
            long size = file.length();
            BookFileVO bookFile = new BookFileVO();
            bookFile.setPath(path);
            bookFile.setState("pending");
            bookFile.setFileSize(size);
            bookFile.setSessionId(sessionId);
            bookFile.setName(FileUtils.getName(path));
            bookFile.setFileHash(FileUtils.getMd5ByFile(file));

            if (size <= 1024*1024*100){
                bookFile.setMax(false);
            }else {
                bookFile.setMax(true);
            }

            list.add(bookFile);
        }
    }

    private static void uploadFileData(QuestionApi api, QuestionApi fileApi, BookFileVO data, String path, String uploadUrl, FileUploadCallback callBack){
        // A new client with 60-second connect, read and write timeouts is built for every upload,
        // so these limits apply only to the PUT to the temporary URL.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        File file = new File(path);
        // The whole file is sent as the raw PUT body with an octet-stream type, with no multipart
        // wrapping.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Content-Type", "application/octet-stream");
        requestBuilder.addHeader("x-oss-meta-author", "aliy");
        requestBuilder.put(requestBody);
        requestBuilder.url(uploadUrl);
        okhttp3.Call call = okHttpClient.newCall(requestBuilder.build());
        call.enqueue(new okhttp3.Callback() {
            // OkHttp runs these callbacks on its own worker thread, so onUploadFail and the
            // following saveFile call start from a background thread rather than from a Retrofit
            // callback.
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                if (callBack != null){
                    callBack.onUploadFail("上传失败");
                }
            }
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // Closing before the status check releases the connection. The status code is
                // still read from the response already received.
                response.close();
                if (response.isSuccessful()) {
                    saveFile(api,fileApi,data,callBack);
                }else {
                    if (callBack != null){
                        callBack.onUploadFail("上传失败");
                    }
                }
            }

        });
    }
}
