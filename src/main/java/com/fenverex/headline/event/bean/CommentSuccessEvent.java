package com.fenverex.headline.event.bean;

/**
 * A comment was sent on the item newsId (a reply also names its discussId).
 */
public class CommentSuccessEvent {
    public String newsId;
    public String discussId;

    public CommentSuccessEvent(String newsId) {
        this.newsId = newsId;
    }

    public CommentSuccessEvent(String newsId, String discussId) {
        this.newsId = newsId;
        this.discussId = discussId;
    }
}
