/*
 * Holds a list response as BaseVO plus a body that is a list of entries. Each entry carries an id,
 * an author name and avatar, a creation time, a followed flag and four long counters. The classes
 * only store and return values and never count, sort or validate.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * 法律法规文章列表
 */

public class LawBlogListVO extends BaseVO {

    /**
     * body is a List, so one response carries many entries, and it stays null until setBody is
     * called.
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
         * The counters are long primitives, so an entry never given a value reads 0, the same as a
         * real zero count.
         */
        private long commentNumb;
        /**
         * createTime is a raw long, and no unit or time zone is applied here.
         */
        private long createTime;
        private String createUser;
        private String createUserAvatar;
        /**
         * followed is read through isFollowed, the boolean getter form, and written through
         * setFollowed.
         */
        private boolean followed;
        private long forwardNum;
        private long id;
        private long likeNum;
        private long readNum;

        public long getCommentNumb() {
            return commentNumb;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserAvatar() {
            return createUserAvatar;
        }

        public long getForwardNum() {
            return forwardNum;
        }

        public long getId() {
            return id;
        }

        public long getLikeNum() {
            return likeNum;
        }

        public long getReadNum() {
            return readNum;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setCommentNumb(long commentNumb) {
            this.commentNumb = commentNumb;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateUserAvatar(String createUserAvatar) {
            this.createUserAvatar = createUserAvatar;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setForwardNum(long forwardNum) {
            this.forwardNum = forwardNum;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLikeNum(long likeNum) {
            this.likeNum = likeNum;
        }

        public void setReadNum(long readNum) {
            this.readNum = readNum;
        }
    }
}
