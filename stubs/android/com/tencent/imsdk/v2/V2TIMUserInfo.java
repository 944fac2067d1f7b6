/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves. The sender of a received message.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {

    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
