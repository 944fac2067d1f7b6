/*
 * Holds one business opportunity through getters and most setters; it is Serializable, and since
 * its fields are strings, a long and an int, default serialization handles all of them.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;

/**
 * One business opportunity.
 */
public class BusinessVO implements Serializable {
    private String id;
    private String title;
    private String purchaser;
    private String provinceName;
    /**
     * publishDate is a long, unlike the string dates of other holders; this class neither converts
     * it nor states its unit.
     */
    private long publishDate;
    /**
     * businessType is a plain int; no values for it are defined or checked here.
     */
    private int businessType;
    private String sourceUrl;
    /**
     * jumpWeb is a string, and isJumpWeb returns that string, not a boolean, or null when it is
     * unset.
     */
    private String jumpWeb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String isJumpWeb() {
        return jumpWeb;
    }

    public void setJumpWeb(String jumpWeb) {
        this.jumpWeb = jumpWeb;
    }
}
