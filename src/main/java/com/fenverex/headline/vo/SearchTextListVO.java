/*
 * Lists hot search entries, each holding only its related text, in a body list read through its
 * getter alone.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Hot searches.
 */
public class SearchTextListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String relatedText;

        public String getRelatedText() {
            return relatedText;
        }
    }
}
