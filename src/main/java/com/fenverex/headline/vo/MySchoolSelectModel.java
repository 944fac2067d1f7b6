/*
 * Pairs the text typed into one school input with the list of suggested school names for it. Both
 * fields are freely settable, and setBody stores the given list reference as is.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A school input row and its suggestions.
 */
public class MySchoolSelectModel {
    private String inputSchool;
    private List<String> body;

    public String getInputSchool() {
        return inputSchool;
    }

    public void setInputSchool(String inputSchool) {
        this.inputSchool = inputSchool;
    }

    public List<String> getBody() {
        return body;
    }

    public void setBody(List<String> body) {
        this.body = body;
    }
}
