/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves. It
 * recognises nothing: initialize succeeds; startDialog opens the audio (STATE_OPEN); stopDialog ends
 * the utterance with EVENT_ASR_RESULT carrying an empty result, then pauses the audio (STATE_PAUSE).
 * Callbacks run on the main thread, after the call that caused them.
 */
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

public class NativeNui {

    private static final int SUCCESS = 0;
    private static final int NOT_INITIALIZED = 240011;
    private static final String EMPTY_RESULT =
            "{\"header\":{\"name\":\"RecognitionCompleted\",\"status\":20000000},\"payload\":{\"result\":\"\"}}";

    private final Handler main = new Handler(Looper.getMainLooper());
    private INativeNuiCallback callback;
    private boolean inDialog;

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return SUCCESS;
    }

    public int setParams(String params) {
        return callback == null ? NOT_INITIALIZED : SUCCESS;
    }

    public synchronized int startDialog(Constants.VadMode vadMode, String dialogParams) {
        final INativeNuiCallback cb = callback;
        if (cb == null) {
            return NOT_INITIALIZED;
        }
        inDialog = true;
        main.post(() -> cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN));
        return SUCCESS;
    }

    public synchronized int stopDialog() {
        final INativeNuiCallback cb = callback;
        if (cb == null || !inDialog) {
            return SUCCESS;
        }
        inDialog = false;
        final AsrResult result = new AsrResult();
        result.asrResult = EMPTY_RESULT;
        main.post(() -> {
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, SUCCESS, 0, null, result);
            cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        });
        return SUCCESS;
    }

    public synchronized int release() {
        callback = null;
        inDialog = false;
        return SUCCESS;
    }
}
