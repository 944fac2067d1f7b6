/*
 * Carries the WeChat Pay request fields: app id, partner id, prepay id, nonce, timestamp and
 * signature. Only getters exist, so the object keeps exactly what filled it; timeStamp is held as
 * text.
 */
package com.fenverex.headline.vo.buy;

/**
 * The parameters of a WeChat payment.
 */
public class WeChatPay {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
