/*
 * Same shape as the other case filter holders, with the ChildBean list named trialTypeName;
 * getTrialTypeName returns it as held, or null when absent.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Trial types matching the typed text.
 */
public class CaseFilterTrialVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> trialTypeName;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getTrialTypeName() {
            return trialTypeName;
        }
    }
}
