package com.fenverex.headline.vo;

/**
 * A part of a document.
 */
public class SearchFileStructureVO {
    private String text;

    public String getText() {
        return text;
    }
}
