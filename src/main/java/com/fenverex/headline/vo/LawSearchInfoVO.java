/*
 * Write-only holder of a search field name, a keyword and a last flag; it declares setters but no
 * getters.
 */
package com.fenverex.headline.vo;

/**
 * A search field and its keyword.
 */
public class LawSearchInfoVO {
    private String fieldName;
    private String keyword;
    /**
     * Stays false until setLast(true) is called.
     */
    private boolean last;

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
