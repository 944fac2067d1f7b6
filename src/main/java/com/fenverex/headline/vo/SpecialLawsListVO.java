/*
 * Holds a list of BodyBean entries as its body, extending BaseVO; each entry carries dates, an
 * issue number, an id, a title and a read flag, all stored and returned unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SpecialLawsListVO extends BaseVO {

    /**
     * Null until setBody; getBody returns the same list reference, so callers share any edits to
     * it.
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
         * Declared as Object, as is publicDate, so any value is accepted and a caller must test
         * its runtime type before use.
         */
        private Object issuedNo;
        private String lawsId;
        private Object publicDate;
        private String title;
        /**
         * The accessors are isRead and setRead, so the bean property is read; it is false until
         * set.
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
