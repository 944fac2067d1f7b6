package com.fenverex.headline.vo;

import java.util.List;

/**
 * Schools matching the typed text.
 */
public class MySchoolSearchVO extends BaseVO {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
