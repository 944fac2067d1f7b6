/*
 * Describes one banner or pop-up entry through getters only; it is Serializable, and because its
 * fields are ints, strings and booleans, default Java serialization covers every one of them.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;

/**
 * A banner or pop-up of the platform.
 */
public class BannerVO implements Serializable {
    private int id;
    private String title;
    private String banner;
    private String linkUrl;
    /**
     * targetGroup is a plain int; no values for it are defined or checked here.
     */
    private int targetGroup;
    private String expireTime;
    /**
     * amount is held as a string, not a number, so callers must convert it before any arithmetic.
     */
    private String amount;
    private boolean openInApp;
    private boolean openInWechat;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getTargetGroup() {
        return targetGroup;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isOpenInApp() {
        return openInApp;
    }

    public boolean isOpenInWechat() {
        return openInWechat;
    }
}
