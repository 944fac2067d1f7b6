/*
 * Models a response extending BaseVO with one body describing a single item: text fields, an int
 * id, and three fields typed as Object. Accessors pass values through unchanged, so the body and
 * each field stay null, or 0 for the id, until set.
 */
package com.fenverex.headline.vo;

public class MainMajorcaseMoreDetailVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String desc;
        private String forwardUrl;
        /**
         * An int here, while MainMajorcaseListVO holds hotNewsId as a long, so passing that value
         * in needs an explicit narrowing cast.
         */
        private int hotNewsId;
        private String pictureUrl;
        /**
         * Typed Object, like readCount and type, so it holds whatever value was assigned; callers
         * must check with instanceof before casting, or a ClassCastException follows.
         */
        private Object publishTime;
        private Object readCount;
        private String title;
        private Object type;

        public String getDesc() {
            return desc;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public int getHotNewsId() {
            return hotNewsId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public Object getPublishTime() {
            return publishTime;
        }

        public Object getReadCount() {
            return readCount;
        }

        public String getTitle() {
            return title;
        }

        public Object getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public void setHotNewsId(int hotNewsId) {
            this.hotNewsId = hotNewsId;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPublishTime(Object publishTime) {
            this.publishTime = publishTime;
        }

        public void setReadCount(Object readCount) {
            this.readCount = readCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Object type) {
            this.type = type;
        }
    }
}
