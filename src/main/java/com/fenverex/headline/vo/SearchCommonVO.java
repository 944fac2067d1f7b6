package com.fenverex.headline.vo;

/**
 * The paging data of a search result page.
 */
public class SearchCommonVO {
    private String queryId;
    private int totalCount;

    public String getQueryId() {
        return queryId;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
