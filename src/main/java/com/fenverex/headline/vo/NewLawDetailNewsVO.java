/*
 * Carries the news items of a new-law special under body. BodyBean mirrors the item fields of
 * NewsListVO.BodyBean without resultList and isSubscription, and only read and commentCount can be
 * changed after filling.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The news of a new-law special.
 */
public class NewLawDetailNewsVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * A String count, so a caller updating it must write the new value back as text.
         */
        private String commentCount;
        private List<String> industryList;
        /**
         * A String flag compared as text, not a boolean.
         */
        private String isBigPicture;
        private String newsId;
        private List<String> picture;
        private String publishTime;
        /**
         * Defaults to false; setRead changes only this object.
         */
        private boolean read;
        private String sourceBlock;
        private String title;

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public List<String> getIndustryList() {
            return industryList;
        }

        public String getIsBigPicture() {
            return isBigPicture;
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

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getSourceBlock() {
            return sourceBlock;
        }

        public String getTitle() {
            return title;
        }
    }
}
