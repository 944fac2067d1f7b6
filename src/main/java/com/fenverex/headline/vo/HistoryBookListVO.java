/*
 * Holds a list of history entries as plain data. Each BodyBean holds a review state, a date
 * string, a file type, a session id and name, and two boolean flags. The outer object adds the
 * list to BaseVO, and all accessors are direct.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class HistoryBookListVO extends BaseVO{
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * An int that defaults to 0. This class gives no meaning to particular values, so it
         * cannot tell an unset state from a real 0.
         */
        private int contractReviewState;
        /**
         * The date is kept as raw text; nothing here parses or formats it.
         */
        private String dateStr;
        private String fileType;
        /**
         * For modifyIs and topIs the accessor names isModifyIs/setModifyIs and isTopIs/setTopIs
         * match the field names, unlike the isRead fields elsewhere in this package.
         */
        private boolean modifyIs;
        private String sessionId;
        private String sessionName;
        private boolean topIs;

        public int getContractReviewState() {
            return contractReviewState;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getFileType() {
            return fileType;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getSessionName() {
            return sessionName;
        }

        public boolean isModifyIs() {
            return modifyIs;
        }

        public boolean isTopIs() {
            return topIs;
        }

        public void setContractReviewState(int contractReviewState) {
            this.contractReviewState = contractReviewState;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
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

        public void setTopIs(boolean topIs) {
            this.topIs = topIs;
        }
    }
}
