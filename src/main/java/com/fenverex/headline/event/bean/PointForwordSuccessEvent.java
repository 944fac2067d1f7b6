package com.fenverex.headline.event.bean;

/**
 * A viewpoint newsId was forwarded; likeNumber is added to its forward count.
 */
public class PointForwordSuccessEvent {
    public String newsId;
    public int likeNumber;

    public PointForwordSuccessEvent(String newsId, int likeNumber) {
        this.newsId = newsId;
        this.likeNumber = likeNumber;
    }
}
