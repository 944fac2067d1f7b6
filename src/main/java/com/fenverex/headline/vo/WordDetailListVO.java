/*
 * Holds one message with its author name, avatar, content and publish time, plus the comments
 * listed under it, as plain fields with getters and setters. totalComment is text and is not
 * derived from commentList, so it can differ from the list's size.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class WordDetailListVO {

    private String name;
    private String content;
    private String messageId;
    private String avatar;
    /**
     * Publish time as a long; this class applies no unit or formatting to it.
     */
    private long publishTime;
    /**
     * Starts false and changes only through setTempAdd.
     */
    private boolean tempAdd;
    private String totalComment;
    /**
     * List of ItemWordDetailPage entries; null until setCommentList is called, and the getter
     * returns the stored list itself.
     */
    private List<ItemWordDetailPage> commentList;


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<ItemWordDetailPage> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ItemWordDetailPage> commentList) {
        this.commentList = commentList;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isTempAdd() {
        return tempAdd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTempAdd(boolean tempAdd) {
        this.tempAdd = tempAdd;
    }

    public String getContent() {
        return content;
    }
}
