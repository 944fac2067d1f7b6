/*
 * Wraps one string, noPublicName, which stays null until setNoPublicName stores it.
 */
package com.fenverex.headline.vo;

public class CaseDetailNoPublic {
    private String noPublicName;

    public String getNoPublicName() {
        return noPublicName;
    }

    public void setNoPublicName(String noPublicName) {
        this.noPublicName = noPublicName;
    }
}
