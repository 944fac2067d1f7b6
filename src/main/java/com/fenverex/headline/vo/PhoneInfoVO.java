/*
 * Gathers device and install identifiers, set one at a time: IP, user agent, several device ids,
 * channel, client type, app id and package name. The class has setters only, so its values are
 * written here and read by no method of its own.
 */
package com.fenverex.headline.vo;

/**
 * The device information sent in the deviceInfo header.
 */
public class PhoneInfoVO {
    private String ip;
    private String userAgent;
    /**
     * caid, oaid, androidId and muid are separate fields; any left unset stays null, and nothing
     * here fills one from another.
     */
    private String caid;
    private String oaid;
    private String androidId;
    private String muid;
    private String channel;
    private String clientType;
    private String accessAppid;
    private String packageName;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setCaid(String caid) {
        this.caid = caid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setAccessAppid(String accessAppid) {
        this.accessAppid = accessAppid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
