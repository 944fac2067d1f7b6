/*
 * Carries the news industries under body. Each BodyBean has an int id and a name, plus a select
 * flag that a caller toggles to mark chosen industries.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The industries of the news.
 */
public class NewsIndustryListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * An int id, so a value that was never filled reads 0.
         */
        private int industryId;
        private String industryName;
        private boolean select;

        public int getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
