/*
 * Wraps a response body describing plan, VIP type, expiry and free-count state. The outer class
 * extends BaseVO and only holds the BodyBean. The body has display, expiry and renewal flags, a
 * free count with its maximum, plan identifiers, an expiry timestamp with a description, and a
 * separate group of property-prefixed flags with their own expiry date. Every member is a stored
 * value with accessors, and no field is computed from another.
 */
package com.fenverex.headline.vo;

public class SearchLeveaTimesVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Every boolean here reads false until set, so a missing flag is indistinguishable from an
         * explicit false.
         */
        private boolean display;
        private boolean expire;
        private boolean renewal;
        /**
         * freeCount is an int while maxFreeCount is text, so comparing the two needs maxFreeCount
         * parsed first. Integer.parseInt throws NumberFormatException on a null or non-numeric
         * value.
         */
        private int freeCount;
        private String maxFreeCount;
        private String vipType;
        private String planId;
        private String planName;
        private String planType;
        private String source;
        /**
         * Stored as a long, so an unset expiry reads as 0. propertyExpireDate below is a String,
         * so the two dates cannot be compared without converting one.
         */
        private long expireDate;
        private String expireDesc;
        /**
         * trial is text, not a boolean, so checking it means comparing strings rather than testing
         * a flag.
         */
        private String trial;
        private boolean license;
        /**
         * Both is-prefixed fields get accessors without the prefix doubled: isDiscount and
         * setDiscount, isDlsDisplay and setDlsDisplay. Bean tools therefore see properties named
         * discount and dlsDisplay.
         */
        private boolean isDiscount;
        private boolean isDlsDisplay;
        /**
         * nextRenewal is text and is set independently of the renewal flag; nothing keeps the two
         * consistent.
         */
        private String nextRenewal;

        /**
         * These five fields parallel display, expire, license and expireDate under a property
         * prefix. propertyDisplay and propertyIsDisplay are two separate booleans, so setting one
         * leaves the other unchanged.
         */
        private boolean propertyDisplay;
        private boolean propertyExpire;
        private boolean propertyIsDisplay;
        private boolean propertyLicense;
        private String propertyExpireDate;

        public boolean isPropertyDisplay() {
            return propertyDisplay;
        }

        public boolean isPropertyExpire() {
            return propertyExpire;
        }

        public boolean isPropertyIsDisplay() {
            return propertyIsDisplay;
        }

        public boolean isPropertyLicense() {
            return propertyLicense;
        }

        public String getPropertyExpireDate() {
            return propertyExpireDate;
        }

        public void setPropertyDisplay(boolean propertyDisplay) {
            this.propertyDisplay = propertyDisplay;
        }

        public void setPropertyExpire(boolean propertyExpire) {
            this.propertyExpire = propertyExpire;
        }

        public void setPropertyIsDisplay(boolean propertyIsDisplay) {
            this.propertyIsDisplay = propertyIsDisplay;
        }

        public void setPropertyLicense(boolean propertyLicense) {
            this.propertyLicense = propertyLicense;
        }

        public void setPropertyExpireDate(String propertyExpireDate) {
            this.propertyExpireDate = propertyExpireDate;
        }

        public String getNextRenewal() {
            return nextRenewal;
        }

        public void setNextRenewal(String nextRenewal) {
            this.nextRenewal = nextRenewal;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public boolean isExpire() {
            return expire;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public boolean isRenewal() {
            return renewal;
        }

        public void setRenewal(boolean renewal) {
            this.renewal = renewal;
        }

        public int getFreeCount() {
            return freeCount;
        }

        public void setFreeCount(int freeCount) {
            this.freeCount = freeCount;
        }

        public String getMaxFreeCount() {
            return maxFreeCount;
        }

        public void setMaxFreeCount(String maxFreeCount) {
            this.maxFreeCount = maxFreeCount;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }

        public String getExpireDesc() {
            return expireDesc;
        }

        public void setExpireDesc(String expireDesc) {
            this.expireDesc = expireDesc;
        }

        public String getTrial() {
            return trial;
        }

        public void setTrial(String trial) {
            this.trial = trial;
        }

        public boolean isLicense() {
            return license;
        }

        public void setLicense(boolean license) {
            this.license = license;
        }

        public boolean isDiscount() {
            return isDiscount;
        }

        public void setDiscount(boolean discount) {
            isDiscount = discount;
        }

        public boolean isDlsDisplay() {
            return isDlsDisplay;
        }

        public void setDlsDisplay(boolean dlsDisplay) {
            isDlsDisplay = dlsDisplay;
        }
    }
}
