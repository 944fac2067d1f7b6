/*
 * Holds a list of news items as plain data. BodyBean entries carry text, counters, two string
 * lists and an isRead flag, and the outer object adds the body list to BaseVO. Every accessor
 * assigns or returns the field directly, so these beans do no parsing, checking or copying.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class FocusDetailNewsListVO extends BaseVO{

    /**
     * Null until set; the list reference is shared with whoever passed it to setBody.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * The counters are primitive ints, so an entry whose count was never set reads as 0 and
         * cannot be told apart from a real zero.
         */
        private int commentCount;
        private String content;
        private int forwardCount;
        /**
         * industryList and picture are kept by reference and may be null; nothing here replaces
         * null with an empty list.
         */
        private List<String> industryList;
        /**
         * A String, not a boolean, and this class never reads its value, so any meaning comes from
         * the code that compares it.
         */
        private String isBigPicture;
        private int likeCount;
        private String newsId;
        private String publishTime;
        private String sourceBlock;
        private String summary;
        private String title;
        private String type;
        private List<String> picture;
        /**
         * Defaults to false. Like the other list types in this package it is reached through
         * isRead/setRead, which gives the bean property name read.
         */
        private boolean isRead;

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public List<String> getIndustryList() {
            return industryList;
        }

        public String getIsBigPicture() {
            return isBigPicture;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getSourceBlock() {
            return sourceBlock;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<String> getPicture() {
            return picture;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public void setIndustryList(List<String> industryList) {
            this.industryList = industryList;
        }

        public void setIsBigPicture(String isBigPicture) {
            this.isBigPicture = isBigPicture;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setSourceBlock(String sourceBlock) {
            this.sourceBlock = sourceBlock;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setRead(boolean read) {
            isRead = read;
        }
    }
}
