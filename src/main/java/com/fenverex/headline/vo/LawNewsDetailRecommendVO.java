/*
 * Models a response whose body is a list of news entries. Each entry holds a news id, a title,
 * content, a publish time, a source block, a comment count, an industry list and a picture list,
 * stored and returned unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LawNewsDetailRecommendVO extends BaseVO {

    /**
     * Null until setBody is called, so callers reading it should allow for null as well as an
     * empty list.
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
         * commentCount is an int, so an unset entry reads 0.
         */
        private int commentCount;
        private String content;
        private String newsId;
        /**
         * publishTime is kept as text, with no parsing.
         */
        private String publishTime;
        private String sourceBlock;
        private String title;
        /**
         * industryList and picture are string lists that may be null, and their getters return
         * whatever list was set, unchanged.
         */
        private List<String> industryList;
        private List<String> picture;

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public List<String> getIndustryList() {
            return industryList;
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

        public String getTitle() {
            return title;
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

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setSourceBlock(String sourceBlock) {
            this.sourceBlock = sourceBlock;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
