/*
 * Holds one conversation row with a lawyer as a plain mutable bean. Every field has both a getter
 * and a setter, and it does not extend BaseVO, unlike the list classes beside it, so callers build
 * and update it field by field.
 */
package com.fenverex.headline.vo;

/**
 * A conversation with a lawyer.
 */
public class MyAskLawyerVO {
    private String sessionID;
    private String conversationID;
    private String userId;
    private String name;
    private String photo;
    private String content;
    /**
     * The time is kept as text exactly as set; nothing here parses or orders it.
     */
    private String time;
    /**
     * count and type are ints, so an instance whose setters were never called reads 0 for both
     * rather than null.
     */
    private int count;
    private int type;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
