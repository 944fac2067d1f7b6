/*
 * Carries one sent message as three strings, the sender id, the content and the time, through
 * plain accessors.
 */
package com.fenverex.headline.vo;

/**
 * A message the user sent to a lawyer.
 */
public class AskSendEvent {
    private String userID;
    private String content;
    /**
     * time is kept as a string as given; nothing here parses it or checks its format.
     */
    private String time;

    public String getUserID() {
        return userID;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
