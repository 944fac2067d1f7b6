/*
 * Holds a list of legal-case news items as plain data. Each BodyBean has text fields, a comment
 * count, three string lists and a client-side isRead flag. Accessors store and return references
 * directly, and the outer object only adds the body list to BaseVO.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class HotLegalCaseNewsListVO extends BaseVO{

    /**
     * Null until set; getBody returns the exact list given to setBody.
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
         * A primitive int, so an unset count reads as 0.
         */
        private int commentCount;
        private String content;
        /**
         * Kept as a String. This class gives it no true or false meaning, so a caller decides how
         * to compare it.
         */
        private String isBigPicture;
        private String newsId;
        private String publishTime;
        private String sourceBlock;
        private String title;
        /**
         * industryList, picture and specialList are stored by reference and stay null until set; a
         * reader should check for null before iterating.
         */
        private List<String> industryList;
        private List<String> picture;
        private List<String> specialList;
        /**
         * Defaults to false and changes only through setRead, which gives the bean property name
         * read.
         */
        private boolean isRead;

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public List<String> getIndustryList() {
            return industryList;
        }

        public String getIsBigPicture() {
            return isBigPicture;
        }

        public String getNewsId() {
            return newsId;
        }

        public List<String> getPicture() {
            return picture;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getSourceBlock() {
            return sourceBlock;
        }

        public List<String> getSpecialList() {
            return specialList;
        }

        public String getTitle() {
            return title;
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

        public void setIndustryList(List<String> industryList) {
            this.industryList = industryList;
        }

        public void setIsBigPicture(String isBigPicture) {
            this.isBigPicture = isBigPicture;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setSourceBlock(String sourceBlock) {
            this.sourceBlock = sourceBlock;
        }

        public void setSpecialList(List<String> specialList) {
            this.specialList = specialList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
