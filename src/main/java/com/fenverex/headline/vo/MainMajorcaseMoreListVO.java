/*
 * Extends BaseVO with a list of cases, each a read-only hot news id, picture url and title.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Major cases.
 */
public class MainMajorcaseMoreListVO extends BaseVO {
    /**
     * A bare list, with no paging wrapper and no next-page flag.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String hotNewsId;
        private String pictureUrl;
        private String title;

        public String getHotNewsId() {
            return hotNewsId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
