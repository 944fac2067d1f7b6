/*
 * Models a response extending BaseVO whose body is a list of entries made up only of strings,
 * including values that read like a flag and a time. None is converted, so callers interpret them.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class MainSpecialListVO extends BaseVO {

    /**
     * Null until setBody runs; the list is stored by reference rather than copied.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String bigSpecialId;
        private String bigSpecialTypeName;
        /**
         * A String, not a boolean, so tests on it must compare string values and handle null,
         * which is the default.
         */
        private String isBigPicture;
        private String pictureUrl;
        /**
         * Kept as text; any date handling happens in the caller.
         */
        private String publicTime;
        private String sourceName;
        private String title;
        /**
         * Also a String; any dispatch on it compares text, and null is possible when it was never
         * set.
         */
        private String type;

        public String getBigSpecialId() {
            return bigSpecialId;
        }

        public String getBigSpecialTypeName() {
            return bigSpecialTypeName;
        }

        public String getIsBigPicture() {
            return isBigPicture;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBigSpecialId(String bigSpecialId) {
            this.bigSpecialId = bigSpecialId;
        }

        public void setBigSpecialTypeName(String bigSpecialTypeName) {
            this.bigSpecialTypeName = bigSpecialTypeName;
        }

        public void setIsBigPicture(String isBigPicture) {
            this.isBigPicture = isBigPicture;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
