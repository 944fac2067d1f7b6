/*
 * Carries the user's industries as a plain string list in body, read-only here.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The user's industries.
 */
public class UserIndustryListVO extends BaseVO {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
