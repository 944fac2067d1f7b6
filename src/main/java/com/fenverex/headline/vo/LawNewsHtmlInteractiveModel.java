package com.fenverex.headline.vo;

/**
 * A message the news page posts to the app.
 */
public class LawNewsHtmlInteractiveModel {
    private String event;
    private Object data;

    public String getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
