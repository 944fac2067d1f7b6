package com.fenverex.headline.vo;

/**
 * The upload result the WeChat mini program passed back.
 */
public class WxMiniUploadEvent {
    private String data;

    public WxMiniUploadEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
