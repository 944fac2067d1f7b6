package com.fenverex.headline.vo;

/**
 * A licence of the user for one library. expire starts as true, so an answer that leaves it out grants nothing.
 */
public class LicenseInfoBean {
    private String authorizationDescription;
    private boolean expire = true;
    private String image;

    public String getAuthorizationDescription() {
        return authorizationDescription;
    }

    public boolean getExpire() {
        return expire;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
