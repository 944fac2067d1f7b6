package com.fenverex.headline.vo;

/**
 * A message a web page posts to the app.
 */
public class CommonHtmlBean {
    private String data;

    public String getData() {
        return data;
    }
}
