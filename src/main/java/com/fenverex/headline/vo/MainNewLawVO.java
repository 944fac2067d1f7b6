/*
 * Extends BaseVO with a page wrapper whose data list holds items with a focus model id,
 * description, picture url, public time, source, title, type and read count.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of new-law specials.
 */
public class MainNewLawVO extends BaseVO {
    private PageData body;

    public PageData getBody() {
        return body;
    }

    /**
     * Holds the list one level down, so items are reached through getBody().getData(), and either
     * step may be null.
     */
    public static class PageData {
        private List<BodyBean> data;

        public List<BodyBean> getData() {
            return data;
        }
    }

    /**
     * Declared directly in MainNewLawVO rather than inside PageData. It matches
     * MainFocusModelListVO.BodyBean field for field, except that it has publicTime where that
     * class has publishTime.
     */
    public static class BodyBean {
        private String desc;
        private String focusModelId;
        private String pictureUrl;
        private String publicTime;
        private String readCount;
        private String sourceName;
        private String title;
        private String type;

        public String getDesc() {
            return desc;
        }

        public String getFocusModelId() {
            return focusModelId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getReadCount() {
            return readCount;
        }

        /**
         * Replaces the whole String, so a caller adds one by parsing first; for example "7"
         * becomes "8".
         */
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
