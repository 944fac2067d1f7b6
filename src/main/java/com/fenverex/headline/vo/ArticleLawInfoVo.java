/*
 * Holds a law's heading details as seven plain strings, each with a getter and setter, with no
 * checks or conversion between them.
 */
package com.fenverex.headline.vo;

/**
 * The head data of a law.
 */
public class ArticleLawInfoVo {
    private String title;
    private String levelName;
    private String timelinessName;
    /**
     * Both dates are kept as strings exactly as set; nothing here parses or compares them, so
     * their format is whatever the setter received.
     */
    private String publishDate;
    private String activeDate;
    private String publisherName;
    /**
     * issuedNo is text, not a number, so any leading zeros or letters in it are kept.
     */
    private String issuedNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getTimelinessName() {
        return timelinessName;
    }

    public void setTimelinessName(String timelinessName) {
        this.timelinessName = timelinessName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getIssuedNo() {
        return issuedNo;
    }

    public void setIssuedNo(String issuedNo) {
        this.issuedNo = issuedNo;
    }
}
