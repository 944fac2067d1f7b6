/*
 * Same shape as CaseFilterAreaVO, but the body's list of WisdomSearchResultFilterLawBean.ChildBean
 * entries is named cause; getCause returns it as held.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Causes matching the typed text.
 */
public class CaseFilterCauseVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> cause;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getCause() {
            return cause;
        }
    }
}
