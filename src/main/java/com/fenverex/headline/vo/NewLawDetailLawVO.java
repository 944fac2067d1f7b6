/*
 * Carries the laws listed in a new-law special under body. Each BodyBean has a law id, a title and
 * an effective-date string, plus a read flag whose setter lets a caller mark an item in place.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The laws of a new-law special.
 */
public class NewLawDetailLawVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String activeDate;
        private String lawsId;
        /**
         * Defaults to false until setRead is called.
         */
        private boolean read;
        private String title;

        public String getActiveDate() {
            return activeDate;
        }

        public String getLawsId() {
            return lawsId;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getTitle() {
            return title;
        }
    }
}
