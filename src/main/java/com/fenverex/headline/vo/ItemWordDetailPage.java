/*
 * Holds one message entry as a flat bean that does not extend BaseVO. It has name, avatar, cover
 * name, content, a message id, a numeric publish time and a tempAdd flag.
 */
package com.fenverex.headline.vo;

public class ItemWordDetailPage {
    private String name;

    private String avatar;

    private String coverName;

    private String content;

    /**
     * A long that defaults to 0, unlike the String publish times in the list beans; its unit is
     * not fixed by this class.
     */
    private long publishTime;

    private String messageId;

    /**
     * Defaults to false and changes only through setTempAdd, which assigns it directly.
     */
    private boolean tempAdd;

    public boolean isTempAdd() {
        return tempAdd;
    }

    public void setTempAdd(boolean tempAdd) {
        this.tempAdd = tempAdd;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
