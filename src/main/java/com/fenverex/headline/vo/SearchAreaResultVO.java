/*
 * Wraps matching areas in body.area and reuses SearchFileRecommendVO's id and name for each entry.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Areas matching the typed text.
 */
public class SearchAreaResultVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<SearchFileRecommendVO> area;

        public List<SearchFileRecommendVO> getArea() {
            return area;
        }
    }
}
