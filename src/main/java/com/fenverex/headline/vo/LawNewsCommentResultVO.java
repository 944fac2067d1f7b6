/*
 * Models a response for one comment as BaseVO plus a body. The body holds the commenter's id, name
 * and avatar, the comment id, time, text and like count, a parent comment id, a cover user name, a
 * site string and a child comment value. The classes only store and return values.
 */
package com.fenverex.headline.vo;

public class LawNewsCommentResultVO extends BaseVO {

    /**
     * body is a single object here, not a list, so one response carries one comment.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String avatar;
        /**
         * childrenComment is typed Object, so nested comments arrive untyped and a caller must
         * check and cast before using them.
         */
        private Object childrenComment;
        private String commentId;
        /**
         * commentTime is text, and no date parsing is done.
         */
        private String commentTime;
        private String content;
        private String coverUserName;
        /**
         * likeCount is an int that reads 0 when never set.
         */
        private int likeCount;
        /**
         * parentCommentId is a String, and the class does not define which value marks a top-level
         * comment.
         */
        private String parentCommentId;
        private String site;
        private String userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public Object getChildrenComment() {
            return childrenComment;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getContent() {
            return content;
        }

        public String getCoverUserName() {
            return coverUserName;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getParentCommentId() {
            return parentCommentId;
        }

        public String getSite() {
            return site;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChildrenComment(Object childrenComment) {
            this.childrenComment = childrenComment;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverUserName(String coverUserName) {
            this.coverUserName = coverUserName;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setParentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
