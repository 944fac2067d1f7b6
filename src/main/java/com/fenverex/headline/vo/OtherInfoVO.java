/*
 * Describes another user's profile inside body: name, portrait, city, description, practice areas,
 * gender and a list of academies. Only getters exist, so no method in this class fills or changes
 * these values.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Another user's information.
 */
public class OtherInfoVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String userName;
        private String portrait;
        /**
         * Null if never filled, so check it before iterating.
         */
        private List<String> academyList;
        private String city;
        private String description;
        /**
         * An int code; this class gives its values no meaning.
         */
        private int gender;
        private String practiceAreas;

        public String getUserName() {
            return userName;
        }

        public String getPortrait() {
            return portrait;
        }

        public List<String> getAcademyList() {
            return academyList;
        }

        public String getCity() {
            return city;
        }

        public String getDescription() {
            return description;
        }

        public int getGender() {
            return gender;
        }

        public String getPracticeAreas() {
            return practiceAreas;
        }
    }
}
