/*
 * Response type extending BaseVO whose body holds one item's content, head picture URL, publish
 * time string and user name. All body fields are plain strings copied in and out by the accessors
 * and null until set; the headPictureUrl accessors come before the field they use, which Java
 * allows for class members.
 */
package com.fenverex.headline.vo;

public class DynamicDetailVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private String content;

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public void setHeadPictureUrl(String headPictureUrl) {
            this.headPictureUrl = headPictureUrl;
        }

        private String headPictureUrl;
        private String publicTime;
        private String userName;

        public String getContent() {
            return content;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
