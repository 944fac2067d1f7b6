/*
 * Wraps one page of change history: BaseVO status fields plus a body with the total page count and
 * that page's VipChangeHistoryVO entries.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of the membership change history.
 */
public class ChangeHistoryVo extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private int totalPage;
        private List<VipChangeHistoryVO> data;

        public int getTotalPage() {
            return totalPage;
        }

        public List<VipChangeHistoryVO> getData() {
            return data;
        }
    }
}
