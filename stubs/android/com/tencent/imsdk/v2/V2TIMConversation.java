/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves. A C2C chat of the logged-in user: its peer, last message
 * and the number of messages received in it and not yet read.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** No profile is kept, so the name shown is the user ID. */
    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return "";
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
