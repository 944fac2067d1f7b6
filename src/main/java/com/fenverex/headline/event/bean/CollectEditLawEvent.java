package com.fenverex.headline.event.bean;

/**
 * A law was collected or uncollected: its id and the new collect state.
 */
public class CollectEditLawEvent {
    public String id;
    public String isCollect;

    public CollectEditLawEvent(String id, String isCollect) {
        this.id = id;
        this.isCollect = isCollect;
    }
}
