/*
 * Keeps a server-sent events stream open from a background service, using OkHttp's event source
 * support. Each start request spawns a thread that builds a client, a request to a URL made from a
 * constant plus the login token, and a listener, then opens the stream. On failure the listener at
 * once opens a new source from the same factory, request and listener, so the stream keeps
 * reconnecting until onDestroy clears the factory and cancels the current source. Bound clients
 * get the service instance through the binder.
 */
package com.fenverex.headline.ui.question.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.constants.Url;
import com.fenverex.headline.util.LoginUtils;

import java.util.concurrent.TimeUnit;

import callback.ImDataCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * @Description: 监听服务
 */
public class ImSseService extends Service {

    private EventSource.Factory factory;
    private Request request;
    private EventSourceListener sourceListener;
    /**
     * Written by the start thread and by the failure callback, and read by onDestroy on another
     * thread, so it is volatile to keep the latest source visible across them.
     */
    private volatile EventSource eventSource;
    private ImDataCallback onImDataCallback;

    /**
     * 服务
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new DataBinder();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Setup runs off the main thread; each start request runs initSSE again and replaces the
        // shared factory, request, listener and source.
        new Thread(() -> {
            // 初始化推送
            initSSE();
        }).start();
    }


    /**
     * 初始化SSE
     */
    private void initSSE() {
        String url = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        // Connect and read timeouts of one day let the long-lived stream stay idle between events
        // without the client timing it out.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.DAYS).readTimeout(1, TimeUnit.DAYS).build();
        request = new Request.Builder().url(url).build();
        factory = EventSources.createFactory(okHttpClient);
        sourceListener = new EventSourceListener() {
            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                super.onFailure(eventSource, t, response);
                // 失败后重新建立连接
                if (factory != null && request != null && sourceListener != null) {
                    ImSseService.this.eventSource = factory.newEventSource(request, sourceListener);
                }
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);
            }
        };
        // newEventSource begins connecting asynchronously and returns at once; open, event,
        // failure and close calls then arrive on the listener.
        eventSource = factory.newEventSource(request, sourceListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        factory = null;
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    public void setOnDataCallback(ImDataCallback imDataCallback) {
    }

    public class DataBinder extends Binder {
        public ImSseService getService() {
            return ImSseService.this;
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY means the system will not recreate the service after killing it, so the
        // stream is only reopened by a new start request.
        return START_NOT_STICKY;
    }

}
