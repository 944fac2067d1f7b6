/*
 * Carries one summary inside a body, next to whatever BaseVO holds: an id, the summary text and a
 * fromGpt flag. The body stays null until setBody runs.
 */
package com.fenverex.headline.vo;

public class CaseSummaryVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {
        /**
         * false until set to true.
         */
        private boolean fromGpt;
        private String id;
        private String summary;

        public String getId() {
            return id;
        }

        public String getSummary() {
            return summary;
        }

        public boolean isFromGpt() {
            return fromGpt;
        }

        public void setFromGpt(boolean fromGpt) {
            this.fromGpt = fromGpt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
