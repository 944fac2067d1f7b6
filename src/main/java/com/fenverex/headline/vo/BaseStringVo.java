package com.fenverex.headline.vo;

/**
 * An answer whose body is a text.
 */
public class BaseStringVo extends BaseVO {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
