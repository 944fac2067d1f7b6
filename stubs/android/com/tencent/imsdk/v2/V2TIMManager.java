/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a small
 * in-process IM. initSDK and login succeed locally; each message sent is kept in memory, and each
 * message addressed to the logged-in user is handed once to the registered listeners (when it is
 * sent, or at that user's next login, as offline messages are). History and the conversation list
 * are read from the same store. Callbacks run on the calling thread. Only the members the app calls.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    /** Every message sent in this process, oldest first. Guarded by itself. */
    static final List<V2TIMMessage> messages = new ArrayList<>();
    static final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    static volatile boolean initialized;
    static volatile String loginUser;
    private static long lastSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
        deliverPending();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, null, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, customData, userID, callback);
    }

    private static String send(String text, byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        if (sender == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (userID == null || userID.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid userID");
            return null;
        }
        V2TIMMessage message;
        synchronized (messages) {
            message = new V2TIMMessage(++lastSeq, sender, userID, text, data);
            messages.add(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        deliverPending();
        return message.msgID;
    }

    /** Hands each message addressed to the logged-in user and not yet delivered to the listeners. */
    private static void deliverPending() {
        List<V2TIMMessage> pending = new ArrayList<>();
        synchronized (messages) {
            for (V2TIMMessage message : messages) {
                if (!message.delivered && message.receiver.equals(loginUser)) {
                    message.delivered = true;
                    pending.add(message);
                }
            }
        }
        for (V2TIMMessage message : pending) {
            V2TIMUserInfo sender = new V2TIMUserInfo(message.sender);
            for (V2TIMSimpleMsgListener listener : simpleListeners) {
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    listener.onRecvC2CTextMessage(message.msgID, sender, message.getTextElem().getText());
                } else {
                    listener.onRecvC2CCustomMessage(message.msgID, sender, message.getCustomElem().getData());
                }
            }
            for (V2TIMAdvancedMsgListener listener : advancedListeners) {
                listener.onRecvNewMessage(message);
            }
        }
    }
}
