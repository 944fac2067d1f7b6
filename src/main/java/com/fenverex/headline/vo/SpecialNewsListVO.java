/*
 * Holds a list of BodyBean entries as its body, extending BaseVO; each entry holds a comment
 * count, text fields, a read flag and three string lists. Every accessor stores or returns its
 * value as is, with no parsing or defaulting, so numbers, flags and times keep whatever form they
 * were given in.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SpecialNewsListVO extends BaseVO {

    /**
     * Null until setBody and returned by reference, so an empty list and no list at all are
     * separate states that callers must handle.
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
         * Plain int, 0 when never set, so a missing count cannot be told apart from a count of
         * zero.
         */
        private int commentCount;
        private String content;
        /**
         * A String rather than a boolean; whatever text it holds is left for callers to compare,
         * and it may be null.
         */
        private String isBigPicture;
        private String newsId;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String publishTime;
        private String sourceBlock;
        private String title;
        private boolean isRead;
        /**
         * This list and the two below it are stored and returned by reference and may be null, so
         * iterating any of them needs a null check.
         */
        private List<String> picture;
        private List<String> industryList;
        private List<String> specialList;

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getIsBigPicture() {
            return isBigPicture;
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

        public String getTitle() {
            return title;
        }

        public boolean isRead() {
            return isRead;
        }

        public List<String> getPicture() {
            return picture;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsBigPicture(String isBigPicture) {
            this.isBigPicture = isBigPicture;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public List<String> getIndustryList() {
            return industryList;
        }

        public void setIndustryList(List<String> industryList) {
            this.industryList = industryList;
        }

        public List<String> getSpecialList() {
            return specialList;
        }

        public void setSpecialList(List<String> specialList) {
            this.specialList = specialList;
        }
    }
}
