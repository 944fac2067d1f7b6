/*
 * Extends BaseVO with a list of focus topics, each with an id, description, picture url, publish
 * time, source, title, type and read count. Only the read count has a setter, so a screen can
 * replace it in place.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The focus topics.
 */
public class MainFocusModelListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String focusModelId;
        private String desc;
        private String pictureUrl;
        private String publishTime;
        /**
         * The read count is a String, so raising it means parsing it, adding, and writing it back
         * with setReadCount; for example "12" becomes "13".
         */
        private String readCount;
        private String sourceName;
        private String title;
        /**
         * type is a raw String, and no set of allowed values is defined here.
         */
        private String type;

        public String getFocusModelId() {
            return focusModelId;
        }

        public String getDesc() {
            return desc;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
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
    }
}
