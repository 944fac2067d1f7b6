/*
 * Response type that extends BaseVO with a body holding a list of ContractBean rows, each
 * describing one session by id, name, date string, two flags and an int type. The accessors copy
 * values in and out without checks, and body stays null until set.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 *获取智能合同会话列表字段内容
 */
public class ContractListVO extends BaseVO {
    private List<ContractBean> body;

    public List<ContractBean> getBody() {
        return body;
    }

    public void setBody(List<ContractBean> body) {
        this.body = body;
    }

    /**
     * One session entry; modifyIs is a primitive boolean that starts false, while topIs is a
     * String, so it is null when never set rather than false.
     */
    public static class ContractBean {

        private String dateStr;
        private boolean modifyIs;
        private String sessionId;
        private String sessionName;
        private String topIs;
        /**
         * Primitive int, so a type that was never set reads 0.
         */
        private int type;

        public String getDateStr() {
            return dateStr;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getSessionName() {
            return sessionName;
        }

        public String getTopIs() {
            return topIs;
        }

        public int getType() {
            return type;
        }

        public boolean isModifyIs() {
            return modifyIs;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setModifyIs(boolean modifyIs) {
            this.modifyIs = modifyIs;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public void setTopIs(String topIs) {
            this.topIs = topIs;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
