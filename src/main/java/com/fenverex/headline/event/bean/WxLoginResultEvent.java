package com.fenverex.headline.event.bean;

/**
 * The auth code WeChat returned for login.
 */
public class WxLoginResultEvent {
    public String code;

    public WxLoginResultEvent(String code) {
        this.code = code;
    }
}
