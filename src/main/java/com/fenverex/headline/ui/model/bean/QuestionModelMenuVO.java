/*
 * Response bean for the session menu. body holds the rows, and each row carries a session id, a
 * name, a date string and an int type. dateStr has only a getter, while type also has a setter, so
 * a row's state can be changed in place.
 */
package com.fenverex.headline.ui.model.bean;

import com.fenverex.headline.vo.BaseVO;

import java.util.List;

/**
 * The user's chat sessions for the session menu. type is local state of a row: 0 plain, 1 being
 * renamed, 2 asking to be deleted.
 */
public class QuestionModelMenuVO extends BaseVO {

    /**
     * Null until set, so a caller reading getBody() has to handle null.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {
        private String sessionId;
        private String sessionName;
        private String dateStr;
        /**
         * Starts at 0 for a new row. Only setType changes it.
         */
        private int type;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public String getDateStr() {
            return dateStr;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
