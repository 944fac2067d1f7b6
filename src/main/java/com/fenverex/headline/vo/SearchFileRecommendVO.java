/*
 * Holds an id and a name, both read-only; the area and cause search results reuse this type.
 */
package com.fenverex.headline.vo;

/**
 * A recommended document.
 */
public class SearchFileRecommendVO {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
