/*
 * Carries the user's profile under a single body object rather than a list. BodyBean exposes only
 * getters, so a filled profile is read as is and not edited through this class.
 */
package com.fenverex.headline.vo;

/**
 * The user's information.
 */
public class MyInfoVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * closeBanner and newButton are booleans that default to false when never filled.
         */
        private boolean closeBanner;
        private String userName;
        private String portrait;
        /**
         * A nested object of another type; it is null when never filled.
         */
        private LicenseInfoVo licenseInfo;
        private String appletLinkUrl;
        private String area;
        private String description;
        /**
         * gender, globalPayType and versionType are ints whose codes are not defined in this
         * class. An absent value reads 0, which cannot be told apart from an explicit 0.
         */
        private int gender;
        private int globalPayType;
        private String industry;
        private boolean newButton;
        private String phone;
        /**
         * An int read as is; nothing here computes it.
         */
        private int registerDay;
        private String school;
        private int versionType;

        public boolean isCloseBanner() {
            return closeBanner;
        }

        public String getUserName() {
            return userName;
        }

        public String getPortrait() {
            return portrait;
        }

        public LicenseInfoVo getLicenseInfo() {
            return licenseInfo;
        }

        public String getAppletLinkUrl() {
            return appletLinkUrl;
        }

        public String getArea() {
            return area;
        }

        public String getDescription() {
            return description;
        }

        public int getGender() {
            return gender;
        }

        public int getGlobalPayType() {
            return globalPayType;
        }

        public String getIndustry() {
            return industry;
        }

        public boolean isNewButton() {
            return newButton;
        }

        public String getPhone() {
            return phone;
        }

        public int getRegisterDay() {
            return registerDay;
        }

        public String getSchool() {
            return school;
        }

        public int getVersionType() {
            return versionType;
        }
    }
}
