/*
 * Carries a list of string ids together with one question string; both start null, and each
 * accessor only reads or writes its own field.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CaseAiParamEvent {
    private List<String> id;
    private String question;

    public List<String> getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
