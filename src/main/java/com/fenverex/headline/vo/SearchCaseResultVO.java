/*
 * Wraps matching causes in body.cause and reuses SearchFileRecommendVO's id and name for each
 * entry.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Causes matching the typed text.
 */
public class SearchCaseResultVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<SearchFileRecommendVO> cause;

        public List<SearchFileRecommendVO> getCause() {
            return cause;
        }
    }
}
