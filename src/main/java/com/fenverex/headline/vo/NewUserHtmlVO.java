package com.fenverex.headline.vo;

/**
 * What a web page asks the app to do for a new user.
 */
public class NewUserHtmlVO {
    private String type;
    private String planType;

    public String getType() {
        return type;
    }

    public String getPlanType() {
        return planType;
    }
}
