/*
 * Models a response extending BaseVO whose body is a list of entries, each carrying a numeric id,
 * a numeric grade and four strings that accessors store and return unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class MainRecommendListVO extends BaseVO {

    /**
     * Null until setBody runs; the given list is kept by reference.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Stored as a long, while specialId below is a String, so the two identifiers are compared
         * or looked up in different forms.
         */
        private long id;
        /**
         * A long with default 0; nothing here limits its range.
         */
        private long specialGrade;
        private String specialId;
        private String specialName;
        private String specialPictureUrl;
        private String specialTitle;

        public long getId() {
            return id;
        }

        public long getSpecialGrade() {
            return specialGrade;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }

        public String getSpecialPictureUrl() {
            return specialPictureUrl;
        }

        public String getSpecialTitle() {
            return specialTitle;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setSpecialGrade(long specialGrade) {
            this.specialGrade = specialGrade;
        }

        public void setSpecialId(String specialId) {
            this.specialId = specialId;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }

        public void setSpecialPictureUrl(String specialPictureUrl) {
            this.specialPictureUrl = specialPictureUrl;
        }

        public void setSpecialTitle(String specialTitle) {
            this.specialTitle = specialTitle;
        }
    }
}
