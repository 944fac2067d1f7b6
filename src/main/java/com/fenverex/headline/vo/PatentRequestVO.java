/*
 * Collects the filters of one patent search: keywords, lists of titles, inventors, owners, IPC
 * classes, patent types and region ids, and a year range. The first four lists can only be set,
 * while the rest can also be read back. Any filter that is never set stays null.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The filters of a patent search request.
 */
public class PatentRequestVO {
    private List<String> keywords;
    private List<String> titleArr;
    private List<String> inventorArr;
    private List<String> belongerArr;
    private List<String> ipcArr;
    private List<String> patentTypeArr;
    private List<String> regionIdArr;
    /**
     * Both years are strings; nothing here checks that they are numbers or that beginYear is not
     * after endYear.
     */
    private String beginYear;
    private String endYear;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here. The
     * other list setters behave the same way.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setTitleArr(List<String> titleArr) {
        this.titleArr = titleArr;
    }

    public void setInventorArr(List<String> inventorArr) {
        this.inventorArr = inventorArr;
    }

    public void setBelongerArr(List<String> belongerArr) {
        this.belongerArr = belongerArr;
    }

    public List<String> getIpcArr() {
        return ipcArr;
    }

    public void setIpcArr(List<String> ipcArr) {
        this.ipcArr = ipcArr;
    }

    public List<String> getPatentTypeArr() {
        return patentTypeArr;
    }

    public void setPatentTypeArr(List<String> patentTypeArr) {
        this.patentTypeArr = patentTypeArr;
    }

    public List<String> getRegionIdArr() {
        return regionIdArr;
    }

    public void setRegionIdArr(List<String> regionIdArr) {
        this.regionIdArr = regionIdArr;
    }

    public String getBeginYear() {
        return beginYear;
    }

    public void setBeginYear(String beginYear) {
        this.beginYear = beginYear;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }
}
