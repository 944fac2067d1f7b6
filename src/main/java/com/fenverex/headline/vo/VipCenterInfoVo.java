/*
 * Holds one response body of member-centre figures: a single VipCenterBean reached through
 * getBody, which is a flat set of counters, flags and a list of avatar strings. Callers read the
 * outer object, take its body, then read the bean's getters. Nothing is computed or checked, so
 * unset numbers read 0 and unset flags read false.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class VipCenterInfoVo extends BaseVO {
    /**
     * Null until setBody is called, so callers must check it before reading the bean.
     */
    private VipCenterBean body;

    public VipCenterBean getBody() {
        return body;
    }

    public void setBody(VipCenterBean body) {
        this.body = body;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing VipCenterInfoVo, and code
     * outside that class can only create one through an existing outer instance.
     */
    public class VipCenterBean{
        /**
         * The setter stores this reference and the getter returns the same one, so changes made
         * through the returned list show up in the bean.
         */
        private List<String> avatarList;
        private int payCount;
        /**
         * The four boolean fields keep an "is" prefix, while their accessors follow the bean
         * convention for a property without it, e.g. isCompanyComplete() and setCompanyComplete().
         * Anything mapping by field name sees isCompanyComplete; anything using the accessors sees
         * companyComplete.
         */
        private boolean isCompanyComplete;
        private boolean isComplete;
        private boolean isSignIn;
        private boolean isWechat;
        private int pointsExchangeCount;
        private int pointsNum;
        private int registerCount;
        private int sharePointsNum;
        private int signInCount;

        public List<String> getAvatarList() {
            return avatarList;
        }

        public int getPayCount() {
            return payCount;
        }

        public int getPointsExchangeCount() {
            return pointsExchangeCount;
        }

        public int getPointsNum() {
            return pointsNum;
        }

        public int getRegisterCount() {
            return registerCount;
        }

        public int getSharePointsNum() {
            return sharePointsNum;
        }

        public int getSignInCount() {
            return signInCount;
        }

        public boolean isCompanyComplete() {
            return isCompanyComplete;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public boolean isWechat() {
            return isWechat;
        }

        public void setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
        }

        public void setCompanyComplete(boolean companyComplete) {
            isCompanyComplete = companyComplete;
        }

        public void setComplete(boolean complete) {
            isComplete = complete;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public void setPointsExchangeCount(int pointsExchangeCount) {
            this.pointsExchangeCount = pointsExchangeCount;
        }

        public void setPointsNum(int pointsNum) {
            this.pointsNum = pointsNum;
        }

        public void setRegisterCount(int registerCount) {
            this.registerCount = registerCount;
        }

        public void setSharePointsNum(int sharePointsNum) {
            this.sharePointsNum = sharePointsNum;
        }

        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }

        public void setSignInCount(int signInCount) {
            this.signInCount = signInCount;
        }

        public void setWechat(boolean wechat) {
            isWechat = wechat;
        }
    }
}
