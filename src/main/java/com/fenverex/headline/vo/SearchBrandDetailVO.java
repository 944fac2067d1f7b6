/*
 * Holds the detail record for one trademark as a BaseVO subclass. Its single body field carries
 * every attribute as a plain string, except the showPayPage boolean and a nested license object.
 * Values enter only through the setters and leave through the getters. Nothing parses, trims,
 * validates or cross-checks them, so dates and numbers stay in whatever text form they were set
 * with. The BodyBean returned by getBody is null until setBody is called, and its nested ChildBean
 * is likewise null until setLicenseInfo stores one.
 */
package com.fenverex.headline.vo;

public class SearchBrandDetailVO extends BaseVO{


    /**
     * Stays null until setBody runs, so callers of getBody must handle a missing body; no default
     * instance is created.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * Stores the given reference as is, so later changes to that BodyBean are seen through
     * getBody; passing null clears the body.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be created without an outer SearchBrandDetailVO and attached later
     * through setBody.
     */
    public static class BodyBean {

        /**
         * Every String field below starts as null and holds exactly what its setter last received,
         * including empty strings; no field is derived from another.
         */
        private String agencyCode;
        /**
         * Dates such as this one are kept as text, so comparing or sorting them depends on the
         * format the caller supplies, not on any parsing here.
         */
        private String applicationDate;
        private String applicationNo;
        /**
         * The co-owner and registrant details each come as separate Chinese and English name and
         * address fields; they are set independently, and nothing here keeps the two languages in
         * step.
         */
        private String coOwnerChineseAddress;
        private String coOwnerChineseName;
        private String coOwnerEnglishAddress;
        private String coOwnerEnglishName;
        /**
         * The announcement, international, priority and register groups each pair a date with a
         * number or related text, but the fields are independent, so a number may be present while
         * its date is null.
         */
        private String firstAnnouncementDate;
        private String firstAnnouncementNo;
        private String interApplicationLanguage;
        private String interApplicationType;
        private String interClassification;
        private String interClassificationName;
        private String interNoticeDate;
        private String interRegisterDate;
        private String interRegisterNo;
        /**
         * The only nested object in this bean; it is null until setLicenseInfo is called, so any
         * read through getLicenseInfo needs a null check first.
         */
        private ChildBean licenseInfo;
        private String priorityArea;
        private String priorityCommodity;
        private String priorityDate;
        private String priorityNo;
        private String priorityType;
        private String registerAnnouncementDate;
        private String registerAnnouncementNo;
        private String registerNo;
        private String registrantChineseAddress;
        private String registrantChineseName;
        private String registrantEnglishAddress;
        private String registrantEnglishName;
        private String serviceCommodityChineseName;
        private String serviceCommodityNo;
        private String serviceProductStatus;
        private String serviceSimilitudeGroup;
        /**
         * Primitive boolean, so it reads false when never set rather than null, and a missing
         * value cannot be told apart from an explicit false.
         */
        private boolean showPayPage;
        /**
         * The special start date, end date and limited period are three separate strings; no code
         * checks that the start precedes the end or that the period matches them.
         */
        private String specialEndDate;
        private String specialLimitedPeriod;
        private String specialStartDate;
        private String trademarkDesignDesc;
        /**
         * Held as text like the other identifiers, so leading zeros or non-digit characters
         * survive unchanged.
         */
        private String trademarkId;
        private String trademarkName;
        private String trademarkPictureUrl;
        private String trademarkStatus;
        private String trademarkType;
        private String trademarkTypeName;

        public String getAgencyCode() {
            return agencyCode;
        }

        public String getApplicationDate() {
            return applicationDate;
        }

        public String getApplicationNo() {
            return applicationNo;
        }

        public String getCoOwnerChineseAddress() {
            return coOwnerChineseAddress;
        }

        public String getCoOwnerChineseName() {
            return coOwnerChineseName;
        }

        public String getCoOwnerEnglishAddress() {
            return coOwnerEnglishAddress;
        }

        public String getCoOwnerEnglishName() {
            return coOwnerEnglishName;
        }

        public String getFirstAnnouncementDate() {
            return firstAnnouncementDate;
        }

        public String getFirstAnnouncementNo() {
            return firstAnnouncementNo;
        }

        public String getInterApplicationLanguage() {
            return interApplicationLanguage;
        }

        public String getInterApplicationType() {
            return interApplicationType;
        }

        public String getInterClassification() {
            return interClassification;
        }

        public String getInterClassificationName() {
            return interClassificationName;
        }

        public String getInterNoticeDate() {
            return interNoticeDate;
        }

        public String getInterRegisterDate() {
            return interRegisterDate;
        }

        public String getInterRegisterNo() {
            return interRegisterNo;
        }

        /**
         * Returns the stored ChildBean itself, not a copy, so changing it through this reference
         * changes this bean's license data too.
         */
        public ChildBean getLicenseInfo() {
            return licenseInfo;
        }

        public String getPriorityArea() {
            return priorityArea;
        }

        public String getPriorityCommodity() {
            return priorityCommodity;
        }

        public String getPriorityDate() {
            return priorityDate;
        }

        public String getPriorityNo() {
            return priorityNo;
        }

        public String getPriorityType() {
            return priorityType;
        }

        public String getRegisterAnnouncementDate() {
            return registerAnnouncementDate;
        }

        public String getRegisterAnnouncementNo() {
            return registerAnnouncementNo;
        }

        public String getRegisterNo() {
            return registerNo;
        }

        public String getRegistrantChineseAddress() {
            return registrantChineseAddress;
        }

        public String getRegistrantChineseName() {
            return registrantChineseName;
        }

        public String getRegistrantEnglishAddress() {
            return registrantEnglishAddress;
        }

        public String getRegistrantEnglishName() {
            return registrantEnglishName;
        }

        public String getServiceCommodityChineseName() {
            return serviceCommodityChineseName;
        }

        public String getServiceCommodityNo() {
            return serviceCommodityNo;
        }

        public String getServiceProductStatus() {
            return serviceProductStatus;
        }

        public String getServiceSimilitudeGroup() {
            return serviceSimilitudeGroup;
        }

        /**
         * Uses the get prefix although the value is a boolean, unlike ChildBean.isExpire; under
         * JavaBeans naming both forms still expose a property, here named showPayPage.
         */
        public boolean getShowPayPage() {
            return showPayPage;
        }

        public String getSpecialEndDate() {
            return specialEndDate;
        }

        public String getSpecialLimitedPeriod() {
            return specialLimitedPeriod;
        }

        public String getSpecialStartDate() {
            return specialStartDate;
        }

        public String getTrademarkDesignDesc() {
            return trademarkDesignDesc;
        }

        public String getTrademarkId() {
            return trademarkId;
        }

        public String getTrademarkName() {
            return trademarkName;
        }

        public String getTrademarkPictureUrl() {
            return trademarkPictureUrl;
        }

        public String getTrademarkStatus() {
            return trademarkStatus;
        }

        public String getTrademarkType() {
            return trademarkType;
        }

        public String getTrademarkTypeName() {
            return trademarkTypeName;
        }

        /**
         * Every setter below stores its argument directly with no checks, so null, empty and
         * duplicate values are accepted and overwrite whatever was there.
         */
        public void setAgencyCode(String agencyCode) {
            this.agencyCode = agencyCode;
        }

        public void setApplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public void setApplicationNo(String applicationNo) {
            this.applicationNo = applicationNo;
        }

        public void setCoOwnerChineseAddress(String coOwnerChineseAddress) {
            this.coOwnerChineseAddress = coOwnerChineseAddress;
        }

        public void setCoOwnerChineseName(String coOwnerChineseName) {
            this.coOwnerChineseName = coOwnerChineseName;
        }

        public void setCoOwnerEnglishAddress(String coOwnerEnglishAddress) {
            this.coOwnerEnglishAddress = coOwnerEnglishAddress;
        }

        public void setCoOwnerEnglishName(String coOwnerEnglishName) {
            this.coOwnerEnglishName = coOwnerEnglishName;
        }

        public void setFirstAnnouncementDate(String firstAnnouncementDate) {
            this.firstAnnouncementDate = firstAnnouncementDate;
        }

        public void setFirstAnnouncementNo(String firstAnnouncementNo) {
            this.firstAnnouncementNo = firstAnnouncementNo;
        }

        public void setInterApplicationLanguage(String interApplicationLanguage) {
            this.interApplicationLanguage = interApplicationLanguage;
        }

        public void setInterApplicationType(String interApplicationType) {
            this.interApplicationType = interApplicationType;
        }

        public void setInterClassification(String interClassification) {
            this.interClassification = interClassification;
        }

        public void setInterClassificationName(String interClassificationName) {
            this.interClassificationName = interClassificationName;
        }

        public void setInterNoticeDate(String interNoticeDate) {
            this.interNoticeDate = interNoticeDate;
        }

        public void setInterRegisterDate(String interRegisterDate) {
            this.interRegisterDate = interRegisterDate;
        }

        public void setInterRegisterNo(String interRegisterNo) {
            this.interRegisterNo = interRegisterNo;
        }

        /**
         * Stores the reference given; passing null removes the license object, and getLicenseInfo
         * then returns null.
         */
        public void setLicenseInfo(ChildBean licenseInfo) {
            this.licenseInfo = licenseInfo;
        }

        public void setPriorityArea(String priorityArea) {
            this.priorityArea = priorityArea;
        }

        public void setPriorityCommodity(String priorityCommodity) {
            this.priorityCommodity = priorityCommodity;
        }

        public void setPriorityDate(String priorityDate) {
            this.priorityDate = priorityDate;
        }

        public void setPriorityNo(String priorityNo) {
            this.priorityNo = priorityNo;
        }

        public void setPriorityType(String priorityType) {
            this.priorityType = priorityType;
        }

        public void setRegisterAnnouncementDate(String registerAnnouncementDate) {
            this.registerAnnouncementDate = registerAnnouncementDate;
        }

        public void setRegisterAnnouncementNo(String registerAnnouncementNo) {
            this.registerAnnouncementNo = registerAnnouncementNo;
        }

        public void setRegisterNo(String registerNo) {
            this.registerNo = registerNo;
        }

        public void setRegistrantChineseAddress(String registrantChineseAddress) {
            this.registrantChineseAddress = registrantChineseAddress;
        }

        public void setRegistrantChineseName(String registrantChineseName) {
            this.registrantChineseName = registrantChineseName;
        }

        public void setRegistrantEnglishAddress(String registrantEnglishAddress) {
            this.registrantEnglishAddress = registrantEnglishAddress;
        }

        public void setRegistrantEnglishName(String registrantEnglishName) {
            this.registrantEnglishName = registrantEnglishName;
        }

        public void setServiceCommodityChineseName(String serviceCommodityChineseName) {
            this.serviceCommodityChineseName = serviceCommodityChineseName;
        }

        public void setServiceCommodityNo(String serviceCommodityNo) {
            this.serviceCommodityNo = serviceCommodityNo;
        }

        public void setServiceProductStatus(String serviceProductStatus) {
            this.serviceProductStatus = serviceProductStatus;
        }

        public void setServiceSimilitudeGroup(String serviceSimilitudeGroup) {
            this.serviceSimilitudeGroup = serviceSimilitudeGroup;
        }

        /**
         * Takes a primitive, so the flag can only be set true or false, never cleared to an
         * unknown state.
         */
        public void setShowPayPage(boolean showPayPage) {
            this.showPayPage = showPayPage;
        }

        public void setSpecialEndDate(String specialEndDate) {
            this.specialEndDate = specialEndDate;
        }

        public void setSpecialLimitedPeriod(String specialLimitedPeriod) {
            this.specialLimitedPeriod = specialLimitedPeriod;
        }

        public void setSpecialStartDate(String specialStartDate) {
            this.specialStartDate = specialStartDate;
        }

        public void setTrademarkDesignDesc(String trademarkDesignDesc) {
            this.trademarkDesignDesc = trademarkDesignDesc;
        }

        public void setTrademarkId(String trademarkId) {
            this.trademarkId = trademarkId;
        }

        public void setTrademarkName(String trademarkName) {
            this.trademarkName = trademarkName;
        }

        public void setTrademarkPictureUrl(String trademarkPictureUrl) {
            this.trademarkPictureUrl = trademarkPictureUrl;
        }

        public void setTrademarkStatus(String trademarkStatus) {
            this.trademarkStatus = trademarkStatus;
        }

        public void setTrademarkType(String trademarkType) {
            this.trademarkType = trademarkType;
        }

        public void setTrademarkTypeName(String trademarkTypeName) {
            this.trademarkTypeName = trademarkTypeName;
        }

        /**
         * Appears in BodyBean only as the type of licenseInfo; it pairs a free-text description
         * with an expire flag and holds no link back to its holder.
         */
        public static class ChildBean {

            /**
             * Null until set; stored and returned unchanged.
             */
            private String authorizationDescription;
            /**
             * Defaults to false, so a license object created without a call to setExpire reads as
             * not expired.
             */
            private boolean expire;

            public String getAuthorizationDescription() {
                return authorizationDescription;
            }

            /**
             * Uses the is prefix, so under JavaBeans naming the property is expire.
             */
            public boolean isExpire() {
                return expire;
            }

            public void setAuthorizationDescription(String authorizationDescription) {
                this.authorizationDescription = authorizationDescription;
            }

            public void setExpire(boolean expire) {
                this.expire = expire;
            }
        }
    }
}
