package com.fenverex.headline.vo;

/**
 * What a WeChat message asks the app to open.
 */
public class WechatCallAppVO {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
