/*
 * Carries one new law under a single body object, with its title, publisher, publish date and
 * content, all as read-only strings.
 */
package com.fenverex.headline.vo;

/**
 * A new law.
 */
public class NewlawDetailVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * The content is kept as one string, and any markup in it is not processed here.
         */
        private String content;
        private String publishDate;
        private String publisherName;
        private String title;

        public String getContent() {
            return content;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getTitle() {
            return title;
        }
    }
}
