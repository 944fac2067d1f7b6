/*
 * Runs one streaming answer request at a time as a started service and relays it by broadcast. A
 * bound client gets the instance through QuestionBinder and hands over a question with
 * resetStartData; the next onStartCommand then starts the stream. Without a held question,
 * onStartCommand parses the JSON kept in MyApplication. The eventSource field holds the live
 * stream, and done records whether "[DONE]" arrived, which decides whether a close is reported as
 * an error.
 */
package com.fenverex.headline.util.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.ModelServiceQuestionVO;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.NewsRequestHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * Streams a contract-drafting answer in the background, so it goes on while the screen is away.
 * The question comes from resetStartData or, after a restart, from MyApplication.contractQuestionJson.
 * Every chunk is broadcast as ACTION_UPDATE with the text in "msg" ("[DONE]" ends it); a stream
 * that fails or closes early sends ACTION_ERROR.
 */
public class QuestionModelService extends Service {
    public static final String ACTION_UPDATE = "com.fenverex.headline.update.model.question";
    public static final String ACTION_ERROR = "com.fenverex.headline.error.model.question";

    private ModelServiceQuestionVO questionData;
    private EventSource eventSource;
    /**
     * Reset for each new stream and set by the "[DONE]" chunk; onClosed and onFailure read it.
     */
    private boolean done;

    public class QuestionBinder extends Binder {
        public QuestionModelService getService() {
            return QuestionModelService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder leads to this same service instance.
        return new QuestionBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A question handed over by resetStartData wins over the saved JSON. After "[DONE]",
        // questionData is null again, so a later start parses the saved JSON again if there is
        // any.
        if (questionData == null && !TextUtils.isEmpty(MyApplication.contractQuestionJson)) {
            questionData = new Gson().fromJson(MyApplication.contractQuestionJson, ModelServiceQuestionVO.class);
        }
        if (questionData != null) {
            startEventSource(questionData);
        }
        // Not sticky: if the process is killed, the system does not recreate the service on its
        // own.
        return START_NOT_STICKY;
    }

    /**
     * Takes the next question; the running stream, if any, is dropped.
     */
    public void resetStartData(ModelServiceQuestionVO vo) {
        // Cancels first so that chunks of the old answer stop arriving. The new question is only
        // stored, and nothing is sent until onStartCommand runs.
        stopEventSource();
        questionData = vo;
    }

    public void stopEventSource() {
        if (eventSource != null) {
            eventSource.cancel();
            // Cleared after cancel so that a late failure of the cancelled stream no longer
            // matches eventSource.
            eventSource = null;
        }
    }

    private void startEventSource(ModelServiceQuestionVO vo) {
        stopEventSource();
        done = false;
        Map<String, Object> map = new HashMap<>();
        map.put("question", vo.getQuestion());
        map.put("sessionId", vo.getSessionID());
        map.put("answerAgain", vo.isAgain());
        // qaId goes into the request body only for a repeated answer.
        if (vo.isAgain()) {
            map.put("qaId", vo.getQaId());
        }
        Request request = new Request.Builder()
                .url(Url.URL_HTTP_QUESTION_CONTRACT_STREAM)
                .post(NewsRequestHelper.toJsonBody(map))
                .addHeader("Authorization", LoginUtils.getToken())
                .addHeader("clientType", "android")
                .build();
        // Each stream gets a new client. With a read timeout of three minutes, the stream fails
        // through onFailure when no bytes arrive for that long.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3L, TimeUnit.MINUTES)
                .readTimeout(3L, TimeUnit.MINUTES)
                .build();
        eventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            @Override
            public void onEvent(@NonNull EventSource source, @Nullable String id, @Nullable String type, @NonNull String data) {
                // Empty data and "ping" data are dropped without a broadcast.
                if (TextUtils.isEmpty(data) || "ping".equals(data)) {
                    return;
                }
                // The end marker is still broadcast below, after done is set, so the close that
                // follows is not reported as an error.
                if ("[DONE]".equals(data)) {
                    done = true;
                    questionData = null;
                }
                send(ACTION_UPDATE, data);
            }

            @Override
            public void onClosed(@NonNull EventSource source) {
                if (!done) {
                    send(ACTION_ERROR, null);
                }
            }

            @Override
            public void onFailure(@NonNull EventSource source, @Nullable Throwable t, @Nullable Response response) {
                // A stream cancelled through stopEventSource is not an error.
                if (!done && source == eventSource) {
                    send(ACTION_ERROR, null);
                }
            }
        });
    }

    private void send(String action, String msg) {
        Intent intent = new Intent(action);
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        if (msg != null) {
            intent.putExtra("msg", msg);
        }
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        stopEventSource();
        super.onDestroy();
    }
}
