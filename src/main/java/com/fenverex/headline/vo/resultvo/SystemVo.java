/*
 * Holds system settings: user and privacy agreement addresses, the about-page address, service
 * phone and email, each a string with a plain getter and setter.
 */
package com.fenverex.headline.vo.resultvo;

public class SystemVo {
    /**用户协议*/
    private String userProtocal;
    /**隐私协议*/
    private String privacyProtocal;
    /**关于我们页面地址*/
    private String aboutUrl;
    /**服务热线*/
    private String serviceTel;
    /**服务邮箱*/
    private String email;

    /**
     * Getters return whatever was set, or null if the field was never filled; no default values
     * are supplied.
     */
    public String getAboutUrl() {
        return aboutUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getPrivacyProtocal() {
        return privacyProtocal;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getUserProtocal() {
        return userProtocal;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPrivacyProtocal(String privacyProtocal) {
        this.privacyProtocal = privacyProtocal;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setUserProtocal(String userProtocal) {
        this.userProtocal = userProtocal;
    }
}
