/*
 * Holds one special column: author, user name, title, content, list picture url and modified time.
 * All are strings read through getters only.
 */
package com.fenverex.headline.vo;

/**
 * A special column.
 */
public class SpecialDetailVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Spelled autor, and the getter getAutor keeps that spelling; it is a separate field from
         * userName.
         */
        private String autor;
        private String content;
        /**
         * Kept as a string; nothing here parses it into a time.
         */
        private String gmtModified;
        private String listPictureUrl;
        private String title;
        private String userName;

        public String getAutor() {
            return autor;
        }

        public String getContent() {
            return content;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getListPictureUrl() {
            return listPictureUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }
    }
}
