/*
 * Extends BaseVO with one top-level comment and its replies. The top-level bean is mostly
 * read-only but lets its like state and like count change, so a screen can update a like in place.
 * Each reply bean has a setter on nearly every field, so replies can be built or edited locally.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A comment and its replies.
 */
public class LawnewsCommentMoreVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Replies to this comment; null until assigned, so check for null before iterating.
         */
        private List<ChildrenCommentBean> childrenComment;
        private String avatar;
        private String commentId;
        private String commentTime;
        private String content;
        /**
         * The like state is a String, not a boolean. With setLikeCount, setIsLikeComment is one of
         * only two setters on this bean, so a like toggle should call both to keep the state and
         * the count consistent.
         */
        private String isLikeComment;
        /**
         * An int count that only setLikeCount changes once the bean is filled.
         */
        private int likeCount;
        private String site;
        private String userName;

        public List<ChildrenCommentBean> getChildrenComment() {
            return childrenComment;
        }

        public String getAvatar() {
            return avatar;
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

        public String getIsLikeComment() {
            return isLikeComment;
        }

        /**
         * Replaces only the like-state text; the count does not follow and must be set separately.
         */
        public void setIsLikeComment(String isLikeComment) {
            this.isLikeComment = isLikeComment;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Assigns the count as given, with no lower bound, so decrementing below zero is not
         * prevented here.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getSite() {
            return site;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * A reply to the top-level comment. It adds coverUserName and userId, and has a setter on
         * every field except userId.
         */
        public static class ChildrenCommentBean {
            private String commentId;
            private String avatar;
            private String commentTime;
            private String content;
            private String coverUserName;
            private String isLikeComment;
            private int likeCount;
            private String site;
            /**
             * The only reply field without a setter, so this class gives no way to change it after
             * it is filled.
             */
            private String userId;
            private String userName;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public String getCoverUserName() {
                return coverUserName;
            }

            public void setCoverUserName(String coverUserName) {
                this.coverUserName = coverUserName;
            }

            public String getIsLikeComment() {
                return isLikeComment;
            }

            /**
             * Holds the same String-typed like state as the parent bean; update it together with
             * setLikeCount.
             */
            public void setIsLikeComment(String isLikeComment) {
                this.isLikeComment = isLikeComment;
            }

            public int getLikeCount() {
                return likeCount;
            }

            /**
             * No bound is checked here, as with the parent's like count.
             */
            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
