/*
 * Extends BaseVO with a body giving the range of months that hot news covers, from a start year
 * and month to an end year and month.
 */
package com.fenverex.headline.vo;

/**
 * The first and last month of the hot news.
 */
public class HotNewsDateVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private int startYear;
        private int startMonth;
        private int endYear;
        /**
         * Each of the four ints reads 0 until assigned, and no getter tells that apart from a real
         * value.
         */
        private int endMonth;

        public int getStartYear() {
            return startYear;
        }

        public int getStartMonth() {
            return startMonth;
        }

        public int getEndYear() {
            return endYear;
        }

        public int getEndMonth() {
            return endMonth;
        }
    }
}
