package com.fenverex.headline.vo;

/**
 * A web page closed; name is its url or session id.
 */
public class PageBackEvent {
    private String name;

    public PageBackEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
