/*
 * Carries the filter criteria for a file search as plain multi-valued fields. Every criterion
 * except the year range is a list of strings, so one request can name several cause names,
 * keywords, document numbers, regions, type ids, court entries or cause ids at once. The
 * judgment-time range is a pair of year strings. Getters and setters only store and return
 * references; nothing here validates, trims, orders or de-duplicates the values.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every field must be serializable too; a List<String> value
 * qualifies only if the list implementation assigned to it does.
 */
public class SearchFileParamVO implements Serializable {
    //案由名称
    private List<String> causeNames;
    //关键字
    private List<String> keywords;
    //文号
    private List<String> docNos;
    //省份
    private List<String> regionNames;
    //文件类型分类
    private List<String> docTypeIds;
    //判决法院
    private List<String> proIds;
    //判决法院级别
    private List<String> proLevelIds;
    //判决法院名
    private List<String> proNames;
    //案由
    private List<String> causeIds;
    //判决时间
    private String startYear;
    /**
     * Closes the year range that startYear opens; both are text, and nothing here checks that
     * startYear is not after endYear.
     */
    private String endYear;

    public List<String> getCauseIds() {
        return causeIds;
    }

    public List<String> getCauseNames() {
        return causeNames;
    }

    public List<String> getDocNos() {
        return docNos;
    }

    public List<String> getDocTypeIds() {
        return docTypeIds;
    }

    public String getEndYear() {
        return endYear;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getProIds() {
        return proIds;
    }

    public List<String> getProLevelIds() {
        return proLevelIds;
    }

    public List<String> getProNames() {
        return proNames;
    }

    public List<String> getRegionNames() {
        return regionNames;
    }

    public String getStartYear() {
        return startYear;
    }

    /**
     * Each setter keeps the caller's list object itself, not a copy, so later changes the caller
     * makes to that list show up in this request.
     */
    public void setCauseIds(List<String> causeIds) {
        this.causeIds = causeIds;
    }

    public void setCauseNames(List<String> causeNames) {
        this.causeNames = causeNames;
    }

    public void setDocNos(List<String> docNos) {
        this.docNos = docNos;
    }

    public void setDocTypeIds(List<String> docTypeIds) {
        this.docTypeIds = docTypeIds;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setProIds(List<String> proIds) {
        this.proIds = proIds;
    }

    public void setProLevelIds(List<String> proLevelIds) {
        this.proLevelIds = proLevelIds;
    }

    public void setProNames(List<String> proNames) {
        this.proNames = proNames;
    }

    public void setRegionNames(List<String> regionNames) {
        this.regionNames = regionNames;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }
}
