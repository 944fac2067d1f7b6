package com.fenverex.headline.vo;

/**
 * A file card of the AI chat.
 */
public class AiCardFileData {
    private String url;

    public String getUrl() {
        return url;
    }
}
