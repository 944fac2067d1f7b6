/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: message
 * listeners and the history of one chat, read from V2TIMManager's in-process store.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMManager.advancedListeners.contains(listener)) {
            V2TIMManager.advancedListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.advancedListeners.remove(listener);
    }

    /** The chat with option's user, newest first: up to count messages older than its lastMsg. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.loginUser;
        if (me == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.messages) {
            for (int i = V2TIMManager.messages.size() - 1; i >= 0 && result.size() < option.count; i--) {
                V2TIMMessage m = V2TIMManager.messages.get(i);
                boolean inChat = (m.sender.equals(me) && m.receiver.equals(option.userID))
                        || (m.sender.equals(option.userID) && m.receiver.equals(me));
                if (inChat && (option.lastMsg == null || m.seq < option.lastMsg.seq)) {
                    result.add(m);
                }
            }
        }
        callback.onSuccess(result);
    }
}
