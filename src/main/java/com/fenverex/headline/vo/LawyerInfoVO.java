/*
 * Extends BaseVO with a body wrapping a list of LawyerInfoBean records.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Lawyers for a question.
 */
public class LawyerInfoVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Reached through getBody().getLawyers(); either step may return null.
         */
        private List<LawyerInfoBean> lawyers;

        public List<LawyerInfoBean> getLawyers() {
            return lawyers;
        }
    }
}
