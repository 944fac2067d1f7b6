/*
 * Carries a set of filter parameters as plain fields with getters and setters and no logic: a
 * start and an end string for each of two year ranges, plus four string lists of ids and types.
 * Nothing checks that a start comes before its end or that a list is non-null, so unset fields
 * stay null.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LawAiParamVO {
    /**
     * The year bounds are kept as strings, so any parsing or range check falls to whoever fills or
     * reads them.
     */
    private String activeYearEndV2;
    private String activeYearStartV2;
    /**
     * The list setters keep the caller's list reference rather than a copy, so later changes to
     * that list show through the getters.
     */
    private List<String> areaPublisherIdArr;
    private List<String> levelTypeArr;
    private String publishYearEndV2;
    private String publishYearStartV2;
    private List<String> publisherIdArr;
    private List<String> timeLinessTypeArr;

    public String getActiveYearEndV2() {
        return activeYearEndV2;
    }

    public String getActiveYearStartV2() {
        return activeYearStartV2;
    }

    public List<String> getAreaPublisherIdArr() {
        return areaPublisherIdArr;
    }

    public List<String> getLevelTypeArr() {
        return levelTypeArr;
    }

    public String getPublishYearEndV2() {
        return publishYearEndV2;
    }

    public String getPublishYearStartV2() {
        return publishYearStartV2;
    }

    public List<String> getPublisherIdArr() {
        return publisherIdArr;
    }

    public List<String> getTimeLinessTypeArr() {
        return timeLinessTypeArr;
    }

    public void setActiveYearEndV2(String activeYearEndV2) {
        this.activeYearEndV2 = activeYearEndV2;
    }

    public void setActiveYearStartV2(String activeYearStartV2) {
        this.activeYearStartV2 = activeYearStartV2;
    }

    public void setAreaPublisherIdArr(List<String> areaPublisherIdArr) {
        this.areaPublisherIdArr = areaPublisherIdArr;
    }

    public void setLevelTypeArr(List<String> levelTypeArr) {
        this.levelTypeArr = levelTypeArr;
    }

    public void setPublishYearEndV2(String publishYearEndV2) {
        this.publishYearEndV2 = publishYearEndV2;
    }

    public void setPublishYearStartV2(String publishYearStartV2) {
        this.publishYearStartV2 = publishYearStartV2;
    }

    public void setPublisherIdArr(List<String> publisherIdArr) {
        this.publisherIdArr = publisherIdArr;
    }

    public void setTimeLinessTypeArr(List<String> timeLinessTypeArr) {
        this.timeLinessTypeArr = timeLinessTypeArr;
    }
}
