/*
 * Carries four boolean flags for the new-user gift under body, each read-only. A flag that was
 * never filled reads false.
 */
package com.fenverex.headline.vo;

/**
 * The new-user gift.
 */
public class NewUserDialogVo extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private boolean aiQueryFlag;
        private boolean caseFlag;
        private boolean contractFlag;
        private boolean lawFlag;

        public boolean isAiQueryFlag() {
            return aiQueryFlag;
        }

        public boolean isCaseFlag() {
            return caseFlag;
        }

        public boolean isContractFlag() {
            return contractFlag;
        }

        public boolean isLawFlag() {
            return lawFlag;
        }
    }
}
