/*
 * Holds a response whose body carries mini program share fields: hdImageData, a picture URL, a
 * type, a path, a user name, a web page URL and withShareTicket. BodyBean is a static nested
 * class, so it can be created without an outer instance. Every method only stores or returns a
 * field.
 */
package com.fenverex.headline.vo;

public class WxSmallProgramVO extends BaseVO{

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Image data kept as a String; this class neither encodes nor decodes it.
         */
        private String hdImageData;
        private String miniprogramPictureUrl;
        /**
         * Type kept as a String, with no check on its value.
         */
        private String miniprogramType;
        private String path;
        private String userName;
        private String webpageUrl;
        /**
         * Typed as Object, so it accepts any value, and readers have to check or cast its type
         * before use.
         */
        private Object withShareTicket;

        public String getHdImageData() {
            return hdImageData;
        }

        public void setHdImageData(String hdImageData) {
            this.hdImageData = hdImageData;
        }

        public String getMiniprogramPictureUrl() {
            return miniprogramPictureUrl;
        }

        public void setMiniprogramPictureUrl(String miniprogramPictureUrl) {
            this.miniprogramPictureUrl = miniprogramPictureUrl;
        }

        public String getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(String miniprogramType) {
            this.miniprogramType = miniprogramType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        public Object getWithShareTicket() {
            return withShareTicket;
        }

        public void setWithShareTicket(Object withShareTicket) {
            this.withShareTicket = withShareTicket;
        }
    }
}
