/*
 * Carries law list query parameters: keyword strings and keyword info objects, plus six filter
 * lists for active years, publish years, area publisher ids, publisher ids, level types and
 * timeliness types. Every field is a List, so any one of them can be null or empty, and the class
 * treats the two cases no differently.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LawListParamVO {
    /**
     * Years are given as a list of strings, not the start and end pair that LawAiParamVO uses, so
     * the two parameter classes are not interchangeable.
     */
    private List<String> activeYearArr;
    private List<String> areaPublisherIdArr;
    /**
     * keywordInfos and keywords sit side by side as they do in LawSearchDataVO, and nothing here
     * keeps them in step.
     */
    private List<LawSearchInfoVO> keywordInfos;
    private List<String> keywords;
    private List<String> levelTypeArr;
    private List<String> publishYearArr;
    private List<String> publisherIdArr;
    private List<String> timeLinessTypeArr;

    public List<String> getActiveYearArr() {
        return activeYearArr;
    }

    public List<String> getAreaPublisherIdArr() {
        return areaPublisherIdArr;
    }

    public List<LawSearchInfoVO> getKeywordInfos() {
        return keywordInfos;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getLevelTypeArr() {
        return levelTypeArr;
    }

    public List<String> getPublishYearArr() {
        return publishYearArr;
    }

    public List<String> getPublisherIdArr() {
        return publisherIdArr;
    }

    public List<String> getTimeLinessTypeArr() {
        return timeLinessTypeArr;
    }

    public void setActiveYearArr(List<String> activeYearArr) {
        this.activeYearArr = activeYearArr;
    }

    public void setAreaPublisherIdArr(List<String> areaPublisherIdArr) {
        this.areaPublisherIdArr = areaPublisherIdArr;
    }

    public void setKeywordInfos(List<LawSearchInfoVO> keywordInfos) {
        this.keywordInfos = keywordInfos;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setLevelTypeArr(List<String> levelTypeArr) {
        this.levelTypeArr = levelTypeArr;
    }

    public void setPublishYearArr(List<String> publishYearArr) {
        this.publishYearArr = publishYearArr;
    }

    public void setPublisherIdArr(List<String> publisherIdArr) {
        this.publisherIdArr = publisherIdArr;
    }

    public void setTimeLinessTypeArr(List<String> timeLinessTypeArr) {
        this.timeLinessTypeArr = timeLinessTypeArr;
    }
}
