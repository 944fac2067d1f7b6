package com.fenverex.headline.event.bean;

/**
 * The search results were cleared; type 0 clears the history too.
 */
public class WisdomResultClearEvent {
    public int type;

    public WisdomResultClearEvent(int type) {
        this.type = type;
    }
}
