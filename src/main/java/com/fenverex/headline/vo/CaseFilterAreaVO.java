/*
 * Wraps the area suggestions: BaseVO status fields plus a body that holds a list of
 * WisdomSearchResultFilterLawBean.ChildBean entries named area.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Areas matching the typed text.
 */
public class CaseFilterAreaVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> area;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getArea() {
            return area;
        }
    }
}
