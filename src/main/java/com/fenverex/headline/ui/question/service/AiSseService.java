/*
 * A bound service that opens a server-sent-events stream by POSTing a request body to the question
 * stream URL and turns its events into status codes passed to sendBroadcast. Clients get the
 * instance through DataBinder.getService, call startSseRequest to open a stream on a new thread,
 * and call cancelSseRequest to stop it; onDestroy calls it too. Two counters settle races between
 * starting and cancelling: each start takes a new generation number, and a cancel marks the latest
 * number as cancelled. The eventSource field and both counters are read and written while holding
 * the service's monitor.
 */
package com.fenverex.headline.ui.question.service;

import callback.SseDataCallback;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import okhttp3.sse.EventSources;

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

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AiSseService extends Service {
    private Request request;
    private EventSource.Factory factory;
    private EventSource eventSource;
    private EventSourceListener sourceListener;
    private SseDataCallback onSseDataCallback;
    /**
     * Incremented once per start; cancelledGeneration holds its value at the last cancel. A worker
     * keeps its stream only if its number is above cancelledGeneration and still equals
     * requestGeneration.
     */
    private int requestGeneration;
    private int cancelledGeneration;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DataBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated just to rerun this
        // command.
        return START_NOT_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any open stream so none outlives the service.
        cancelSseRequest();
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
        final int generation;
        synchronized (this) {
            // Incremented under the lock so concurrent starts always get distinct numbers.
            generation = ++requestGeneration;
        }
        // The request is built and opened off the calling thread; the captured generation lets the
        // worker later tell whether it was cancelled or overtaken.
        new Thread(() -> performSseRequest(requestBody, generation)).start();
    }

    private void performSseRequest(Map<String, Object> requestBody, int generation) {
        String token = LoginUtils.getToken();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Three minutes for both connect and read; OkHttp's read timeout applies to each read, so
        // a stream silent for longer ends in onFailure.
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(3L, unit);
        clientBuilder.readTimeout(3L, unit);
        OkHttpClient client = clientBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(Url.URL_HTTP_QUESTION_STREAM);
        requestBuilder.post(ApiUtils.getRequestBody(requestBody));
        requestBuilder.addHeader("Authorization", token);
        requestBuilder.addHeader("clientType", "android");
        requestBuilder.addHeader("version", VersionUtil.getVersionName());
        request = requestBuilder.build();
        factory = EventSources.createFactory(client);
        sourceListener = new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                synchronized (AiSseService.this) {
                    // Cleared only if the field still points at this source, so a late callback
                    // from an older stream cannot drop the reference to a newer one.
                    if (AiSseService.this.eventSource == eventSource) {
                        AiSseService.this.eventSource = null;
                    }
                }
                // -1 marks the end of the stream, the same code onFailure sends.
                sendBroadcast(-1, "", "");
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Only "message" events with data are passed on; the "ping" keep-alive and a fixed
                // server notice text are dropped. "[DONE]" maps to status 0 and any other payload
                // to status 1 with its text.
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
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                super.onFailure(eventSource, t, response);
                synchronized (AiSseService.this) {
                    if (AiSseService.this.eventSource == eventSource) {
                        AiSseService.this.eventSource = null;
                    }
                }
                sendBroadcast(-1, "", "");
            }
        };
        // newEventSource starts connecting at once, before the lock below is taken, so a cancel
        // can land in between; the check below settles it.
        EventSource source = factory.newEventSource(request, sourceListener);
        synchronized (this) {
            // Example: starts 1 and 2 are in flight, then a cancel sets cancelledGeneration to 2.
            // Worker 1 finds 1 > 2 false and cancels its own source. A later start 3 finds 3 > 2
            // and 3 == 3, so its source is stored.
            if (generation > cancelledGeneration) {
                if (generation == requestGeneration) {
                    eventSource = source;
                }
                return;
            }
        }
        source.cancel();
    }


    /**
     * 取消sse连接
     */
    public void cancelSseRequest() {
        synchronized (this) {
            // Recording the generation makes workers that have not yet stored their source cancel
            // it themselves when they reach the check.
            cancelledGeneration = requestGeneration;
            if(eventSource!=null) {
                eventSource.cancel();
                eventSource = null;
            }
        }
    }


    private void sendBroadcast(int status, String result, String type) {
    }

    public void setOnSseDataCallback(SseDataCallback onSseDataCallback) {
    }
}
