/*
 * Holds one BodyBean as its body, on top of what BaseVO supplies. BodyBean carries ids, a talk
 * string, a type code, a date in two forms and a nested ListBean wrapping a list of strings. Each
 * member stores or returns its value unchanged, so nothing is checked, copied or derived, and
 * unset fields stay null, 0 or false.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SessionInfoVO extends BaseVO {

    /**
     * Null until setBody is called, so a chain such as getBody().getData() needs a null check at
     * each step.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private ListBean data;
        /**
         * Kept beside dateStr with no link between them, so setting one leaves the other as it
         * was.
         */
        private long date;
        private String dateStr;
        private String qaId;
        private String sessionId;
        private String talk;
        private int type;
        private String userId;

        public ListBean getData() {
            return data;
        }

        public long getDate() {
            return date;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getQaId() {
            return qaId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTalk() {
            return talk;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setData(ListBean data) {
            this.data = data;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTalk(String talk) {
            this.talk = talk;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public static class ListBean {
            /**
             * The setter stores and the getter returns the same list reference, so edits made
             * through either show up in this bean.
             */
            private List<String> hotQuestion;

            public List<String> getHotQuestion() {
                return hotQuestion;
            }

            public void setHotQuestion(List<String> hotQuestion) {
                this.hotQuestion = hotQuestion;
            }
        }
    }
}
