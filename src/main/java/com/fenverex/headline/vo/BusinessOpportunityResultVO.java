/*
 * Wraps one page of opportunities as BaseVO status fields plus a body with the items and totals;
 * its shape matches BusinessOpportunityVO except that the list is named business.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of business opportunities.
 */
public class BusinessOpportunityResultVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<BusinessVO> business;
        /**
         * totalCount and totalPage are read as given; nothing here computes one from the other.
         */
        private int totalCount;
        private int totalPage;

        public List<BusinessVO> getBusiness() {
            return business;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
