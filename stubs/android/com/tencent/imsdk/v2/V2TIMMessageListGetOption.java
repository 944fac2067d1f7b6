/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves. Which history to fetch: the chat with userID, up to count
 * messages older than lastMsg (newest first).
 */
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {

    int getType;
    int count;
    String userID;
    V2TIMMessage lastMsg;

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }
}
