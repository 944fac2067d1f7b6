package com.fenverex.headline.vo;

/**
 * A file of the AI case search.
 */
public class CaseAiFileVO {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
