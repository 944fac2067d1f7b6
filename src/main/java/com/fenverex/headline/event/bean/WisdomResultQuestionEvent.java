package com.fenverex.headline.event.bean;

/**
 * An item of the search result was collected or uncollected.
 */
public class WisdomResultQuestionEvent {
    public String id;
    public String isCollect;

    public WisdomResultQuestionEvent(String id, String isCollect) {
        this.id = id;
        this.isCollect = isCollect;
    }
}
