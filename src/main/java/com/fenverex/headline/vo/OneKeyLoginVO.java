package com.fenverex.headline.vo;

/**
 * The result of a carrier one-key login: type 1 the number is new (register with tempId), 2 it is known (log in with tempId).
 */
public class OneKeyLoginVO {
    private String mobile;
    private int type;
    private String tempId;

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public String getTempId() {
        return tempId;
    }
}
