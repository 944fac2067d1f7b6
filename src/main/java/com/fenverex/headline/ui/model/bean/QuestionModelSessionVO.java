/*
 * Holds a session message on the BaseVO envelope: the body has the exchange and session ids, a
 * numeric type, one message text, and the time both as a long and as text. Unlike the answer body
 * it has no history, answer or related cases.
 */
package com.fenverex.headline.ui.model.bean;

import com.fenverex.headline.vo.BaseVO;

public class QuestionModelSessionVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private String qaId;
        private String sessionId;
        private int type;
        private String message;
        /**
         * date and dateStr are set separately and neither is computed from the other, so both must
         * be filled to agree.
         */
        private long date;
        private String dateStr;

        public String getQaId() {
            return qaId;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

    }
}
