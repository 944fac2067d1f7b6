package com.fenverex.headline.event.bean;

/**
 * An article was published, saved or edited; type tells which.
 */
public class ArticleMoreEvent {
    public int type;

    public ArticleMoreEvent(int type) {
        this.type = type;
    }
}
