package com.fenverex.headline.event.bean;

/**
 * Whether a question was added from a search result.
 */
public class AddQuestionEvent {
    public boolean added;

    public AddQuestionEvent(boolean added) {
        this.added = added;
    }
}
