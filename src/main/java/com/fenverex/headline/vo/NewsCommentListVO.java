/*
 * Carries the comments of an item under body. Unlike most classes here, BodyBean has a setter for
 * every field, so a comment can be built or changed field by field.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The comments of an item.
 */
public class NewsCommentListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * commentId and userId are strings, and nothing here checks that they are set.
         */
        private String commentId;
        private String userId;
        private String avatar;
        /**
         * The field and both accessors share the spelling chirldCommentCount; bean naming ties
         * them together, so a rename must change all three.
         */
        private int chirldCommentCount;
        /**
         * commentTime is stored as text with no parsing.
         */
        private String commentTime;
        private String content;
        /**
         * isLikeComment is a String, not a boolean, so the like state is compared as text. Its
         * accessors are getIsLikeComment and setIsLikeComment.
         */
        private String isLikeComment;
        /**
         * likeCount is an int here, while the list classes keep likeCount as a String, so code
         * moving counts between them must convert. Adding a like, e.g. 4 to 5, is
         * setLikeCount(getLikeCount() + 1).
         */
        private int likeCount;
        private String site;
        private String userName;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getChirldCommentCount() {
            return chirldCommentCount;
        }

        public void setChirldCommentCount(int chirldCommentCount) {
            this.chirldCommentCount = chirldCommentCount;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsLikeComment() {
            return isLikeComment;
        }

        public void setIsLikeComment(String isLikeComment) {
            this.isLikeComment = isLikeComment;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
