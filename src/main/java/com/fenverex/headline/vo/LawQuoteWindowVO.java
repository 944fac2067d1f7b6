/*
 * Models a response whose one body describes a single law in nine String fields: the law id,
 * title, text, publisher name, level name, timeliness type, tiao, and the publish and active
 * dates.
 */
package com.fenverex.headline.vo;

public class LawQuoteWindowVO extends BaseVO {

    /**
     * body : {"activeDate":"2010-06-10","lawId":"ff808081-629dc60f-016d-3fb1ccee-0458","levelName":"2","publishDate":"2001-06-14","publisherName":"LTV只能10中法律法规发","text":"2021价格是","tiao":"2","timeLinessType":"0","title":"区大师"}
     */

    private BodyBean body;

    /**
     * Returns null until setBody is called.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be built and filled on its own without a LawQuoteWindowVO instance.
     */
    public static class BodyBean {
        /**
         * activeDate : 2010-06-10
         * lawId : ff808081-629dc60f-016d-3fb1ccee-0458
         * levelName : 2
         * publishDate : 2001-06-14
         * publisherName : LTV只能10中法律法规发
         * text : 2021价格是
         * tiao : 2
         * timeLinessType : 0
         * title : 区大师
         */

        private String activeDate;
        /**
         * Every body field is a String, including the dates and the type and level values, so any
         * parsing to dates or numbers, and any format check, falls to callers.
         */
        private String lawId;
        private String levelName;
        private String publishDate;
        private String publisherName;
        private String text;
        /**
         * tiao is text like the other fields, and nothing here checks that it holds a number.
         */
        private String tiao;
        /**
         * timeLinessType is a String, not an int, so comparisons against it must use string
         * equality.
         */
        private String timeLinessType;
        private String title;

        public String getActiveDate() {
            return activeDate;
        }

        public String getLawId() {
            return lawId;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getText() {
            return text;
        }

        public String getTiao() {
            return tiao;
        }

        public String getTimeLinessType() {
            return timeLinessType;
        }

        public String getTitle() {
            return title;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public void setLawId(String lawId) {
            this.lawId = lawId;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTiao(String tiao) {
            this.tiao = tiao;
        }

        public void setTimeLinessType(String timeLinessType) {
            this.timeLinessType = timeLinessType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
