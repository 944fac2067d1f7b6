/*
 * Carries the viewpoint items of a new-law special under body. BodyBean holds author, content and
 * counters. The three counters and the read flag have setters, so a caller can update likes,
 * forwards, comments and read state on the held object while the identifying fields stay fixed.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The viewpoints of a new-law special.
 */
public class NewLawDetailPointVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String author;
        private String avatar;
        /**
         * commentCount, forwardCount and likeCount are Strings. To add one, a caller parses,
         * increments and writes back the text, so "12" becomes "13". A non-numeric value would
         * fail to parse.
         */
        private String commentCount;
        private String forwardCount;
        private String likeCount;
        private List<String> picture;
        private String publishTime;
        /**
         * Defaults to false until setRead is called.
         */
        private boolean read;
        private String summary;
        private String title;
        /**
         * type and typeId are kept as plain strings; nothing here checks that they agree.
         */
        private String type;
        private String typeId;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getForwardCount() {
            return forwardCount;
        }

        public void setForwardCount(String forwardCount) {
            this.forwardCount = forwardCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public List<String> getPicture() {
            return picture;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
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

        public String getTypeId() {
            return typeId;
        }
    }
}
