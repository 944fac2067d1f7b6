package com.fenverex.headline.vo;

/**
 * An answer whose body is a number.
 */
public class BaseNumberVo extends BaseVO {
    private int body;

    public int getBody() {
        return body;
    }

    public void setBody(int body) {
        this.body = body;
    }
}
