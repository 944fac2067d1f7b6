/*
 * Holds a list of law entries as plain data. The outer object adds a body list to BaseVO, and each
 * BodyBean entry carries text fields plus an isRead flag that stays on the client. Accessors only
 * store and return references, with no checks or conversion.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class FocusDetailLawVO extends BaseVO{


    /**
     * Set by reference and null until setBody is called, so a caller that keeps and edits the list
     * it passed in changes what getBody returns.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String activeDate;
        /**
         * issuedNo and publicDate are typed Object, so any value can be stored, and a reader must
         * test the type before casting.
         */
        private Object issuedNo;
        private String lawsId;
        private Object publicDate;
        private String title;
        /**
         * Starts false and changes only through setRead; the pair isRead/setRead forms a bean
         * property named read, not isRead.
         */
        private boolean isRead;

        public String getActiveDate() {
            return activeDate;
        }

        public Object getIssuedNo() {
            return issuedNo;
        }

        public String getLawsId() {
            return lawsId;
        }

        public Object getPublicDate() {
            return publicDate;
        }

        public String getTitle() {
            return title;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        public void setIssuedNo(Object issuedNo) {
            this.issuedNo = issuedNo;
        }

        public void setLawsId(String lawsId) {
            this.lawsId = lawsId;
        }

        public void setPublicDate(Object publicDate) {
            this.publicDate = publicDate;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
