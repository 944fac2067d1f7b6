/*
 * Pairs the current user's details with the other side's name and photo under one session id, all
 * as strings with plain accessors. It is Serializable, and since every field is a String, default
 * serialization covers the whole object.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;

/**
 * The two sides of a lawyer chat.
 */
public class ChatUserInfoVO implements Serializable {
    private String sessionId;
    private String userId;
    private String userName;
    /**
     * userPhoto and otherPhoto are plain strings; nothing here loads or checks them.
     */
    private String userPhoto;
    /**
     * The other side has only a name and a photo here; this class keeps no id for it.
     */
    private String otherName;
    private String otherPhoto;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }
}
