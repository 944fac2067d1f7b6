package com.fenverex.headline.vo;

/**
 * A case listed under a law article.
 */
public class ArticleCaseListVo {
    private String id;
    private String title;
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
