/*
 * Carries local news items under body. Each BodyBean is read-only except commentCount, whose
 * setter lets a caller change the count on the held item in place.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Local news.
 */
public class MyLocalNewsListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String newsId;
        private String commentCount;
        /**
         * A String flag compared as text, not a boolean.
         */
        private String isBigPicture;
        /**
         * Here pictureUrl is a list of strings, whereas in MyHistoryListVO the same name is a
         * single String. Code that reads this field cannot be shared between the two.
         */
        private List<String> pictureUrl;
        private String publishTime;
        private String sourceBlock;
        private String title;

        public String getNewsId() {
            return newsId;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getIsBigPicture() {
            return isBigPicture;
        }

        public List<String> getPictureUrl() {
            return pictureUrl;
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
    }
}
