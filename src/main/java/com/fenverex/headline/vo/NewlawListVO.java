/*
 * Carries a page of new laws: body is a PageData whose data list holds BodyBean items.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of new laws.
 */
public class NewlawListVO extends BaseVO {
    private PageData body;

    public PageData getBody() {
        return body;
    }

    public static class PageData {
        /**
         * PageData has no page count, so this class alone cannot tell whether more pages follow.
         */
        private List<BodyBean> data;

        public List<BodyBean> getData() {
            return data;
        }
    }

    /**
     * BodyBean sits beside PageData, not inside it, so it is referenced as NewlawListVO.BodyBean.
     * Moving it would change that name for every user.
     */
    public static class BodyBean {
        private String lawId;
        private String publishContent;
        private String publishDate;
        private String title;

        public String getLawId() {
            return lawId;
        }

        public String getPublishContent() {
            return publishContent;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getTitle() {
            return title;
        }
    }
}
