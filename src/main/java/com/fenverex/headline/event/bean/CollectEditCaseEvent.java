package com.fenverex.headline.event.bean;

/**
 * A case was collected or uncollected: its id and the new collect state.
 */
public class CollectEditCaseEvent {
    public String id;
    public String isCollect;

    public CollectEditCaseEvent(String id, String isCollect) {
        this.id = id;
        this.isCollect = isCollect;
    }
}
