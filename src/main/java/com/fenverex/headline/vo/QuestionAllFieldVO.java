/*
 * Carries the legal field names as a plain string list in body, read-only here.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The legal fields.
 */
public class QuestionAllFieldVO extends BaseVO {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
