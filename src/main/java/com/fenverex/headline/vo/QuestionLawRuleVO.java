/*
 * Describes a law article shown with an answer: law title and id, article tag, content and number,
 * publication date, publisher and timeliness name, plus a local open flag. Nothing is derived;
 * each accessor returns its field as stored.
 */
package com.fenverex.headline.vo;

/**
 * 问答中的法律法规
 */
public class QuestionLawRuleVO {

    private String title;
    private String articleTag;
    private String articleContent;
    /**
     * Primitive int, so an article number that was never set reads 0 rather than null.
     */
    private int articleNum;
    private String lawId;
    /**
     * The date is kept as an unparsed String.
     */
    private String publishDate;
    private String publisherName;
    private String timelinessName;
    /** Whether the item is shown unfolded; set by the screen, not by the server. */
    private boolean open;

    public String getArticleContent() {
        return articleContent;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getArticleTag() {
        return articleTag;
    }

    public String getLawId() {
        return lawId;
    }

    public String getTitle() {
        return title;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public void setArticleTag(String articleTag) {
        this.articleTag = articleTag;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getTimelinessName() {
        return timelinessName;
    }

    /**
     * False by default, so each new item starts folded until setOpen(true) is called.
     */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
