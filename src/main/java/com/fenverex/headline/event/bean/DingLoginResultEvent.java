package com.fenverex.headline.event.bean;

/**
 * The auth code DingTalk returned for login.
 */
public class DingLoginResultEvent {
    public String code;

    public DingLoginResultEvent(String code) {
        this.code = code;
    }
}
