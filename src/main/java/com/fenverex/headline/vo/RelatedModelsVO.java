/*
 * Describes a related model by model, name, numName, publishName, publishType and relatedTimes,
 * all held as Strings with plain accessors and no derived values.
 */
package com.fenverex.headline.vo;

/**
 * 相关模型
 **/
public class RelatedModelsVO {
    private String model;
    private String name;
    private String numName;
    private String publishName;
    /**
     * publishType is a String, and this class checks it against no fixed set of values.
     */
    private String publishType;
    /**
     * Kept as a String, so any numeric use needs parsing first, and parsing fails on null or
     * non-numeric text.
     */
    private String relatedTimes;

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNumName() {
        return numName;
    }

    public String getPublishName() {
        return publishName;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getRelatedTimes() {
        return relatedTimes;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public void setRelatedTimes(String relatedTimes) {
        this.relatedTimes = relatedTimes;
    }
}
