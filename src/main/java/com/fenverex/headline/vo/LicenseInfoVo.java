package com.fenverex.headline.vo;

/**
 * The memberships of the user as the server reports them. Each expiry flag starts as expired, so an answer that leaves one out grants nothing.
 */
public class LicenseInfoVo {
    /** Whether the membership is a trial. */
    private boolean trial;
    private boolean vipExpire = true;
    private boolean svipExpire = true;
    private boolean cvipExpire = true;
    private boolean tvipExpire = true;
    private boolean permanentLicense;
    private boolean downloadLicense;
    private boolean license;
    private boolean display;
    private long expireDate;
    private long sExpireDate;
    private long cExpireDate;
    private long tExpireDate;

    /** The VIP expiry under its other name. */
    public boolean isExpire() {
        return vipExpire;
    }

    public boolean isTrial() {
        return trial;
    }

    public boolean isVipExpire() {
        return vipExpire;
    }

    public boolean isSvipExpire() {
        return svipExpire;
    }

    public boolean isCvipExpire() {
        return cvipExpire;
    }

    public boolean isTvipExpire() {
        return tvipExpire;
    }

    public boolean isPermanentLicense() {
        return permanentLicense;
    }

    public boolean isDownloadLicense() {
        return downloadLicense;
    }

    public boolean isLicense() {
        return license;
    }

    public boolean isDisplay() {
        return display;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public long getsExpireDate() {
        return sExpireDate;
    }

    public long getcExpireDate() {
        return cExpireDate;
    }

    public long gettExpireDate() {
        return tExpireDate;
    }
}
