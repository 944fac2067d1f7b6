/*
 * Carries suggested questions as a plain string list in body, read-only here.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Suggested questions.
 */
public class QuestionSuggestListVO extends BaseVO {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
