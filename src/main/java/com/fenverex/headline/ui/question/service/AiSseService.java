package com.fenverex.headline.ui.question.service;

import callback.SseDataCallback;

import B6.a_2;
import B6.b_2;
import B6.c_2;

import O1.e_2;

import Q6.i;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.VersionUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import z6.I_2;
import z6.J_2;
import z6.L_2;
import z6.M_2;
import z6.S_2;

/**
 * Bound service that streams an answer as server-sent events. Each startSseRequest opens a new
 * stream, and only the latest eventSource is kept for cancelling.
 */
public class AiSseService extends Service {
    private M_2 request;
    private a_2 factory;
    private b_2 eventSource;
    private c_2 sourceListener;
    private SseDataCallback onSseDataCallback;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DataBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not restart the service. It is meant to be
        // used through onBind.
        return START_NOT_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public class DataBinder extends Binder {
        public AiSseService getService() {
            return AiSseService.this;
        }
    }

    /**
     * 开始sse请求
     */
    public void startSseRequest(Map<String, Object> requestBody) {
        // Setup and connect run on a new thread, so the caller returns at once.
        new Thread(() -> performSseRequest(requestBody)).start();
    }

    private void performSseRequest(Map<String, Object> requestBody) {
        String token = LoginUtils.getToken();
        I_2 clientBuilder = new I_2();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.c(3L, unit);
        clientBuilder.f(3L, unit);
        J_2 client = new J_2(clientBuilder);
        L_2 requestBuilder = new L_2();
        requestBuilder.i(Url.URL_HTTP_QUESTION_STREAM);
        requestBuilder.e(ApiUtils.getRequestBody(requestBody));
        // The token is sent as-is, with no scheme prefix.
        requestBuilder.a("Authorization", token);
        requestBuilder.a("clientType", "android");
        requestBuilder.a("version", VersionUtil.getVersionName());
        request = requestBuilder.b();
        factory = e_2.h(client);
        sourceListener = new c_2() {
            @Override
            public void onOpen(@NonNull b_2 eventSource, @NonNull S_2 response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onClosed(@NonNull b_2 eventSource) {
                super.onClosed(eventSource);
                // Clearing the field makes a later cancelSseRequest a no-op for a stream that
                // already ended. onFailure does the same.
                AiSseService.this.eventSource = null;
                // Status codes: -1 means the stream closed or failed, 0 the "[DONE]" marker, 1 a
                // data chunk.
                sendBroadcast(-1, "", "");
            }

            @Override
            public void onEvent(@NonNull b_2 eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Only "message" events with content pass. Empty data, "ping" and the reconnect
                // notice text are dropped without a broadcast.
                if ("message".equals(type) && !TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data)) {
                    //sse连接关闭
                    if (data.equals("[DONE]")) {
                        sendBroadcast(0, data, type);
                    } else {
                        sendBroadcast(1, data, type);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull b_2 eventSource, @Nullable Throwable t, @Nullable S_2 response) {
                super.onFailure(eventSource, t, response);
                AiSseService.this.eventSource = null;
                sendBroadcast(-1, "", "");
            }
        };
        eventSource = ((i) factory).q(request, sourceListener);
    }


    /**
     * 取消sse连接
     */
    public void cancelSseRequest() {
        // Repeated calls are harmless, because the second finds eventSource null.
        if(eventSource!=null) {
            eventSource.cancel();
            eventSource = null;
        }
    }


    private void sendBroadcast(int status, String result, String type) {
    }

    public void setOnSseDataCallback(SseDataCallback onSseDataCallback) {
    }
}
