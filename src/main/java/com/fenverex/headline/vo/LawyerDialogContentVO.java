/*
 * Extends BaseVO with a body holding the dialog text, an int consult type and a money amount.
 */
package com.fenverex.headline.vo;

/**
 * The text of the lawyer dialog.
 */
public class LawyerDialogContentVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public static class BodyData {
        private String content;
        private int consultType;
        /**
         * A long here, while LawyerWordVO keeps money as a String, so moving a value between the
         * two needs conversion.
         */
        private long money;

        public String getContent() {
            return content;
        }

        public int getConsultType() {
            return consultType;
        }

        public long getMoney() {
            return money;
        }
    }
}
