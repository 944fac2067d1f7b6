/*
 * Lists areas as id and name pairs inside body. Both are read-only, and body is null until filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Areas.
 */
public class SearchAreaItemVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
