package com.fenverex.headline.event.bean;

/**
 * An article was published, saved or edited; type tells which.
 */
public class ArticleMoreEvent {
    public int type;
    /** The article deleted (type 2), so that only its own screen deletes it. */
    public String articleId;

    public ArticleMoreEvent(int type) {
        this.type = type;
    }

    public ArticleMoreEvent(int type, String articleId) {
        this.type = type;
        this.articleId = articleId;
    }
}
