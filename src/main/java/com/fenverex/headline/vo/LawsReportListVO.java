/*
 * Extends BaseVO with a list of reports, each a read-only triple of report id, title and list
 * picture url.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The law reports.
 */
public class LawsReportListVO extends BaseVO {
    /**
     * The body is the list itself, with no paging wrapper as LawSearchListVO has.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String listPictureUrl;
        private String reportId;
        private String title;

        public String getListPictureUrl() {
            return listPictureUrl;
        }

        public String getReportId() {
            return reportId;
        }

        public String getTitle() {
            return title;
        }
    }
}
