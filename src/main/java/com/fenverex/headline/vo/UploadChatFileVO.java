/*
 * Holds one BodyData body, extending BaseVO, which carries a url string and a simpleUrl string
 * stored and returned unchanged.
 */
package com.fenverex.headline.vo;

public class UploadChatFileVO extends BaseVO {

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        /**
         * The two strings are set separately; nothing derives one from the other.
         */
        private String simpleUrl;
        private String url;

        public String getSimpleUrl() {
            return simpleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setSimpleUrl(String simpleUrl) {
            this.simpleUrl = simpleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
