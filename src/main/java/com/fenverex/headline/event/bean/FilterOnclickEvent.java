package com.fenverex.headline.event.bean;

/**
 * A search filter was opened; type names which one.
 */
public class FilterOnclickEvent {
    public String type;

    public FilterOnclickEvent(String type) {
        this.type = type;
    }
}
