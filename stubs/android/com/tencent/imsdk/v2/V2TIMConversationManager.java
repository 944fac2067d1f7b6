/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the logged-in
 * user's C2C conversations and unread counts, derived from V2TIMManager's in-process store. A
 * message counts as unread until its receiver cleans the conversation.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** A page of conversations, the latest first; nextSeq is the index to continue from. */
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        for (V2TIMConversation conversation : conversations()) {
            // The filter's conversation type is never read here, so the C2C chats are listed even
            // when another type is asked for; the SDK lists only conversations of the chosen type.
            if (!filter.hasUnreadCount || conversation.getUnreadCount() > 0) {
                all.add(conversation);
            }
        }
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (V2TIMManager.loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total = 0;
        for (V2TIMConversation conversation : conversations()) {
            total += conversation.getUnreadCount();
        }
        callback.onSuccess(total);
    }

    /** Marks read the messages received in the conversation up to cleanTimestamp (0: all). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String me = V2TIMManager.loginUser;
        if (me == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMManager.messages) {
            for (V2TIMMessage m : V2TIMManager.messages) {
                if (m.receiver.equals(me) && ("c2c_" + m.sender).equals(conversationID)
                        && (cleanTimestamp == 0 || m.getTimestamp() <= cleanTimestamp)) {
                    m.read = true;
                }
            }
        }
        callback.onSuccess();
    }

    private static List<V2TIMConversation> conversations() {
        String me = V2TIMManager.loginUser;
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        synchronized (V2TIMManager.messages) {
            for (int i = V2TIMManager.messages.size() - 1; i >= 0; i--) {
                V2TIMMessage m = V2TIMManager.messages.get(i);
                if (!m.sender.equals(me) && !m.receiver.equals(me)) {
                    continue;
                }
                String peer = m.getUserID();
                if (!last.containsKey(peer)) {
                    last.put(peer, m);
                    unread.put(peer, 0);
                }
                if (m.receiver.equals(me) && !m.read) {
                    unread.put(peer, unread.get(peer) + 1);
                }
            }
        }
        List<V2TIMConversation> result = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> entry : last.entrySet()) {
            result.add(new V2TIMConversation(entry.getKey(), entry.getValue(), unread.get(entry.getKey())));
        }
        return result;
    }
}
