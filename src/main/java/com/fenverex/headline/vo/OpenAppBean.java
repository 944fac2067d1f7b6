package com.fenverex.headline.vo;

/**
 * The page a link opens in the app.
 */
public class OpenAppBean {
    public String type;
    public String t;
    public String id;
    public String keywords;
    public String questionKey;
    public String relatedLawsArticles;
}
