/*
 * Pairs one label string with a list of text strings; both are stored by reference and are null
 * until set.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CaseRelateArticles {
    private String label;
    private List<String> text;

    public String getLabel() {
        return label;
    }

    public List<String> getText() {
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(List<String> text) {
        this.text = text;
    }
}
