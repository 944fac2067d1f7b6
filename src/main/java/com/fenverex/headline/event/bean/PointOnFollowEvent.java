package com.fenverex.headline.event.bean;

/**
 * An author was followed; type 0 asks the follow list to reload.
 */
public class PointOnFollowEvent {
    public int type;

    public PointOnFollowEvent() {
    }

    public PointOnFollowEvent(int type) {
        this.type = type;
    }
}
