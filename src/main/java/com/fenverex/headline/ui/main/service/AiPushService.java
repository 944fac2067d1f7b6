package com.fenverex.headline.ui.main.service;

import B6.a_2;
import B6.b_2;
import B6.c_2;

import O1.e_2;

import Q6.i;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.AiPushDataEvent;
import com.fenverex.headline.util.LoginUtils;

import java.util.concurrent.TimeUnit;

import z6.I_2;
import z6.J_2;
import z6.L_2;
import z6.M_2;
import z6.S_2;

/**
 * Started (not bound) service that keeps one server-sent event connection open and posts each kept
 * message as an AiPushDataEvent. A non-null factory marks a connection as made, and it is the only
 * guard against connecting twice.
 */
public class AiPushService extends Service {

    private a_2 factory;
    private M_2 request;
    private c_2 mEventSourceListener;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Clients use startService only; binding returns no interface.
        return null;
    }

    private void initSSE() {
        // The token is read once per connection, so a changed token applies only after a new
        // connection.
        String url = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        // long-lived client for the server-sent event stream
        I_2 builder = new I_2();
        builder.c(1, TimeUnit.DAYS);
        builder.f(1, TimeUnit.DAYS);
        J_2 mOkHttpClient = new J_2(builder);

        L_2 request_builder = new L_2();
        request_builder.i(url);
        request = request_builder.b();

        factory = e_2.h(mOkHttpClient);
        mEventSourceListener = new c_2() {
            @Override
            public void onOpen(@NonNull b_2 eventSource, @NonNull S_2 response) {
                super.onOpen(eventSource, response);

            }

            @Override
            public void onClosed(@NonNull b_2 eventSource) {
                super.onClosed(eventSource);

            }

            @Override
            public void onEvent(@NonNull b_2 eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // forward pushed data, skipping end markers, heartbeats and connection notices
                if (!"end".equals(type)) {
                    if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data) && !"connect success!".equals(data)) {
                        Q6.e_2.b().f(new AiPushDataEvent(data, type));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull b_2 eventSource, @Nullable Throwable throwable, @Nullable S_2 response) {
                super.onFailure(eventSource, throwable, response);
                // Both flags are raised on every failure, whatever the cause or response.
                MyApplication.aiPushFailed = true;
                MyApplication.aiPushStopped = true;
                // Clearing factory lets a later onStartCommand connect again, because that method
                // connects only while factory is null.
                if (factory != null) {
                    factory = null;
                }
                if (request != null) {
                    request = null;
                }
                if (mEventSourceListener != null) {
                    mEventSourceListener = null;
                }
                // The service stops itself after a failure and does not retry; reconnecting needs
                // a new start command.
                AiPushService.this.stopSelf();
            }
        };
        ((i) factory).q(request, mEventSourceListener);
    }

    private void runInitSSE() {
        initSSE();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != factory) {
            factory = null;
        }
        if (null != request) {
            request = null;
        }
        if (null != mEventSourceListener) {
            mEventSourceListener = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // connect on a background thread unless a connection already exists
        if (factory == null) {
            // Setup runs off the main thread, so factory is still null until this thread assigns
            // it.
            new Thread(() -> {
                AiPushService.this.runInitSSE();
            }).start();
        }
        return START_NOT_STICKY;//service被kill掉服务不会自启
    }
}
