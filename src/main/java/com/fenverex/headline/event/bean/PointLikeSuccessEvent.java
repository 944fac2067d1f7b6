package com.fenverex.headline.event.bean;

/**
 * A viewpoint newsId was liked; likeNumber is added to its like count.
 */
public class PointLikeSuccessEvent {
    public String newsId;
    public int likeNumber;

    public PointLikeSuccessEvent(String newsId, int likeNumber) {
        this.newsId = newsId;
        this.likeNumber = likeNumber;
    }
}
