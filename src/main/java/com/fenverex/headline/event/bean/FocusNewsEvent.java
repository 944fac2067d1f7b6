package com.fenverex.headline.event.bean;

/**
 * A focus topic was followed or unfollowed.
 */
public class FocusNewsEvent {
    public String id;

    public FocusNewsEvent(String id) {
        this.id = id;
    }
}
