package com.fenverex.headline.vo;

import java.util.List;

/**
 * An answer whose body is a list of texts.
 */
public class BaseStringListVo extends BaseVO {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }
}
