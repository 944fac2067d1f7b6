/*
 * Extends BaseVO with one law news item's content, title, picture url and isCollect flag, all
 * read-only.
 */
package com.fenverex.headline.vo;

/**
 * The detail of a law news item.
 */
public class MainLawDetailVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public static class BodyData {
        private String content;
        /**
         * A String rather than a boolean, and unlike LawnewsDetailVO this bean has no setter for
         * it.
         */
        private String isCollect;
        private String pictureUrl;
        private String title;

        public String getContent() {
            return content;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
