/*
 * Keeps one server-sent event stream open for as long as the service runs and passes useful
 * messages on through EventBus. Each onStartCommand call can start a worker thread that runs
 * initSSE, which builds the client, the request, the factory and the listener, then opens the
 * stream. The listener filters each event and posts what remains as an AiPushDataEvent. On failure
 * it sets two MyApplication flags, clears the shared fields and stops the service. onDestroy
 * cancels the open stream and clears the same fields, so a later start goes through the guard
 * again.
 */
package com.fenverex.headline.ui.main.service;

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

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.greenrobot.eventbus.EventBus;

/**
 * Started (not bound) service that keeps one server-sent event connection open and posts each kept
 * message as an AiPushDataEvent. A non-null factory marks a connection as made, and together with
 * the connecting flag it guards against connecting twice.
 */
public class AiPushService extends Service {

    /**
     * Set inside initSSE and cleared on failure or destroy; onStartCommand reads it being non-null
     * as "already connected".
     */
    private EventSource.Factory factory;
    private Request request;
    private EventSourceListener mEventSourceListener;
    /**
     * Volatile because it is written on the worker thread in initSSE and read in onDestroy on the
     * main thread.
     */
    private volatile EventSource eventSource;
    /**
     * Covers the gap between starting the worker thread and initSSE assigning factory, so two
     * quick start commands cannot both begin connecting.
     */
    private volatile boolean connecting;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service runs only through startService and
        // onStartCommand.
        return null;
    }

    /**
     * Runs on the worker thread started by onStartCommand and fills every shared field in order:
     * request, factory, listener, then eventSource.
     */
    private void initSSE() {
        // The login token is appended straight onto the base URL, so the token has to be available
        // before the service starts.
        String url = Url.URL_LONG_HTTP_LAWYER + LoginUtils.getToken();
        // long-lived client for the server-sent event stream
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both timeouts are one day so that the idle stream between pushes is not closed by the
        // client's default timeouts.
        builder.connectTimeout(1, TimeUnit.DAYS);
        builder.readTimeout(1, TimeUnit.DAYS);
        OkHttpClient mOkHttpClient = builder.build();

        Request.Builder request_builder = new Request.Builder();
        request_builder.url(url);
        request = request_builder.build();

        factory = EventSources.createFactory(mOkHttpClient);
        mEventSourceListener = new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);

            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);

            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // forward pushed data, skipping end markers, heartbeats and connection notices
                if (!"end".equals(type)) {
                    // Empty data, ping heartbeats and the two fixed connection notices are
                    // skipped; any other text is posted with its event type.
                    if (!TextUtils.isEmpty(data) && !"ping".equals(data) && !"前端重连成功".equals(data) && !"connect success!".equals(data)) {
                        EventBus.getDefault().post(new AiPushDataEvent(data, type));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable throwable, @Nullable Response response) {
                super.onFailure(eventSource, throwable, response);
                // Both flags are set together so that other code reading MyApplication can tell
                // the stream has stopped because of an error.
                MyApplication.aiPushFailed = true;
                MyApplication.aiPushStopped = true;
                // Once factory is null, the guard in onStartCommand no longer counts this
                // connection as made.
                if (factory != null) {
                    factory = null;
                }
                if (request != null) {
                    request = null;
                }
                if (mEventSourceListener != null) {
                    mEventSourceListener = null;
                }
                // Stopping the service leads to onDestroy, which cancels the failed stream and
                // clears eventSource.
                AiPushService.this.stopSelf();
            }
        };
        // Creating the event source opens the connection; events then arrive on OkHttp's threads,
        // not on this worker thread.
        eventSource = factory.newEventSource(request, mEventSourceListener);
    }

    private void runInitSSE() {
        initSSE();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling closes the open stream so that no more events are posted once the service is
        // gone.
        if (null != eventSource) {
            eventSource.cancel();
            eventSource = null;
        }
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
        if (factory == null && !connecting) {
            // The flag is set on the calling thread before the worker starts, so a second call
            // that arrives right away already sees it.
            connecting = true;
            new Thread(() -> {
                try {
                    AiPushService.this.runInitSSE();
                } finally {
                    // The flag is cleared in finally, so a failure inside initSSE cannot leave it
                    // stuck on and block every later start.
                    connecting = false;
                }
            }).start();
        }
        return START_NOT_STICKY;//service被kill掉服务不会自启
    }
}
