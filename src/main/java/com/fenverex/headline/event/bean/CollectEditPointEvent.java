package com.fenverex.headline.event.bean;

/**
 * A viewpoint was collected or uncollected: its id and the new collect state.
 */
public class CollectEditPointEvent {
    public String id;
    public String isCollect;

    public CollectEditPointEvent(String id, String isCollect) {
        this.id = id;
        this.isCollect = isCollect;
    }
}
