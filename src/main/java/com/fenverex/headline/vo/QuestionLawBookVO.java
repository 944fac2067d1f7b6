/*
 * Describes a related source by its title, abstract text, date, site name and url. The date stays
 * a string, and no method here parses it or checks the url.
 */
package com.fenverex.headline.vo;

/**
 * A book or article related to an answer.
 */
public class QuestionLawBookVO {
    private String title;
    private String abstractText;
    private String dateTime;
    private String siteName;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getAbstractText() {
        return abstractText;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUrl() {
        return url;
    }
}
