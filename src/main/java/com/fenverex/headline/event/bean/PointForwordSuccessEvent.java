package com.fenverex.headline.event.bean;

/**
 * A viewpoint newsId was forwarded; forwardNumber is added to its forward count.
 */
public class PointForwordSuccessEvent {
    public String newsId;
    public int forwardNumber;

    public PointForwordSuccessEvent(String newsId, int forwardNumber) {
        this.newsId = newsId;
        this.forwardNumber = forwardNumber;
    }
}
