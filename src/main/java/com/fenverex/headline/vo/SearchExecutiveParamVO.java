/*
 * Holds a set of filters: start and end years as text, plus lists of keywords, region names, pNo
 * values, pObjects, pOrganizationIds and pOrganizations. Unlike the other classes here, it does
 * not extend BaseVO and implements Serializable instead.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;
import java.util.List;

public class SearchExecutiveParamVO implements Serializable {

    /**
     * Both year bounds are strings with no parsing, so nothing checks that startYear is not after
     * endYear or that either one is a number.
     */
    private String endYear;

    /**
     * The explicit null initializers match the default for object fields, so every list, including
     * regionNames, starts null; each setter stores the caller's list reference rather than a copy.
     */
    private List<String> keywords = null;

    private List<String> regionNames;

    private String startYear;

    private List<String> pNos = null;

    private List<String> pObjects = null;

    private List<String> pOrganizationIds = null;

    private List<String> pOrganizations = null;

    public String getEndYear() {
        return endYear;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getRegionNames() {
        return regionNames;
    }

    public String getStartYear() {
        return startYear;
    }

    public List<String> getpNos() {
        return pNos;
    }

    public List<String> getpObjects() {
        return pObjects;
    }

    public List<String> getpOrganizationIds() {
        return pOrganizationIds;
    }

    public List<String> getpOrganizations() {
        return pOrganizations;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setRegionNames(List<String> regionNames) {
        this.regionNames = regionNames;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public void setpNos(List<String> pNos) {
        this.pNos = pNos;
    }

    public void setpObjects(List<String> pObjects) {
        this.pObjects = pObjects;
    }

    public void setpOrganizationIds(List<String> pOrganizationIds) {
        this.pOrganizationIds = pOrganizationIds;
    }

    public void setpOrganizations(List<String> pOrganizations) {
        this.pOrganizations = pOrganizations;
    }
}
