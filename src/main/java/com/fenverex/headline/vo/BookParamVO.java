package com.fenverex.headline.vo;

/**
 * The parameters a writing page is opened with.
 */
public class BookParamVO {
    private String sessionId;
    private int maxCount;

    public String getSessionId() {
        return sessionId;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
