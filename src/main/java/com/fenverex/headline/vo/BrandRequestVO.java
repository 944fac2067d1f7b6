/*
 * Collects four string-list filters of a search request, each set through its own setter.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The filters of a trademark search request.
 */
public class BrandRequestVO {
    /**
     * A list that was never set stays null rather than empty, so these two cases are not merged
     * here.
     */
    private List<String> keywords;
    private List<String> trademarkNameList;
    private List<String> coOwnerChineseNameList;
    private List<String> interClassifications;

    /**
     * Each setter keeps the caller's list itself, not a copy, so later edits to that list change
     * this request.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setTrademarkNameList(List<String> trademarkNameList) {
        this.trademarkNameList = trademarkNameList;
    }

    public void setCoOwnerChineseNameList(List<String> coOwnerChineseNameList) {
        this.coOwnerChineseNameList = coOwnerChineseNameList;
    }

    public List<String> getInterClassifications() {
        return interClassifications;
    }

    public void setInterClassifications(List<String> interClassifications) {
        this.interClassifications = interClassifications;
    }
}
