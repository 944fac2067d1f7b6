/*
 * Holds one interaction detail as a single body object rather than a list. The BodyBean fields are
 * counters, string markers and text or URL strings, and its accessors only assign and return them.
 */
package com.fenverex.headline.vo;

public class HotlegalcaseInteractDetailVO extends BaseVO{

    /**
     * Null until setBody is called, so a reader must check it before calling any getter on it.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * commentCount, likeCount, readCount and shareCount are ints and read as 0 when never set.
         */
        private int commentCount;
        /**
         * isCollect, isLike and isFocus are Strings, and this class gives no true or false meaning
         * to their values.
         */
        private String isCollect;
        private String isLike;
        private int likeCount;
        private String publicTime;
        private int readCount;
        private int shareCount;
        private String sourceName;
        /**
         * This holds the same interaction fields as a discussion row, without the id or the
         * animation flags. Copying between the two types moves only the shared fields.
         */
        private String userId;
        /**
         * content and the two picture URL fields are stored as given, with no validation or
         * trimming.
         */
        private String content;
        private String contentPictureUrl;
        private String headPictureUrl;
        private String isFocus;

        public String getContentPictureUrl() {
            return contentPictureUrl;
        }

        public void setContentPictureUrl(String contentPictureUrl) {
            this.contentPictureUrl = contentPictureUrl;
        }

        public String getContent() {
            return content;
        }

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public void setHeadPictureUrl(String headPictureUrl) {
            this.headPictureUrl = headPictureUrl;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
