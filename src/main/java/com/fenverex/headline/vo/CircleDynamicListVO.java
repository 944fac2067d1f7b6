/*
 * Holds a list of circle posts in body, next to what BaseVO holds. Each entry carries a post id, a
 * user name and head picture, text content, a list picture URL, a publish time and four int
 * counters for comments, likes, reads and shares. Setters store values as given, so the counters
 * are not checked and keep any value supplied, including a negative one.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CircleDynamicListVO extends BaseVO {
    private List<BodyBean> body;

    /**
     * Returns the stored list itself; it is null until setBody runs, so callers must check it
     * before iterating.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One post entry. The counters default to 0 and the string fields to null, so an entry filled
     * with no data reads as having no activity.
     */
    public static class BodyBean {
        private int commentCount;
        private String content;
        private String dynamicId;
        private String headPictureUrl;
        private int likeCount;
        private String listPictureUrl;
        /**
         * publicTime is a string, so the caller must parse it before formatting or sorting by it.
         */
        private String publicTime;
        private int readCount;
        private int shareCount;
        private String userName;

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getListPictureUrl() {
            return listPictureUrl;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public String getUserName() {
            return userName;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setHeadPictureUrl(String headPictureUrl) {
            this.headPictureUrl = headPictureUrl;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setListPictureUrl(String listPictureUrl) {
            this.listPictureUrl = listPictureUrl;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
