package com.fenverex.headline.event.buy;

/**
 * The WeChat Pay result: 0 paid, -1 failed or cancelled.
 */
public class WechatPayEvent {
    private int type;

    public WechatPayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
