package com.fenverex.headline.vo;

/**
 * An answer whose body is a flag.
 */
public class BaseBooleanVo extends BaseVO {
    private boolean body;

    public boolean getBody() {
        return body;
    }

    public void setBody(boolean body) {
        this.body = body;
    }
}
