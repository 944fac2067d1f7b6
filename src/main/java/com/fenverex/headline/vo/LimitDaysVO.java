/*
 * Models a response extending BaseVO with one nested body, whose three fields are plain values set
 * and read through accessors with no checks. A null body is kept as is, so callers must test
 * getBody() before reaching into it.
 */
package com.fenverex.headline.vo;

public class LimitDaysVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private boolean judgmentPopup;
        private String msg;
        /**
         * Kept as text, so a day count must be parsed by the caller before any comparison or
         * arithmetic.
         */
        private String trialRemainDays;

        public String getMsg() {
            return msg;
        }

        public String getTrialRemainDays() {
            return trialRemainDays;
        }

        public boolean isJudgmentPopup() {
            return judgmentPopup;
        }

        public void setJudgmentPopup(boolean judgmentPopup) {
            this.judgmentPopup = judgmentPopup;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTrialRemainDays(String trialRemainDays) {
            this.trialRemainDays = trialRemainDays;
        }
    }
}
