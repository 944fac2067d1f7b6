/*
 * Holds one BodyBean as its body, extending BaseVO; its twelve String fields carry links, protocol
 * texts, a description, a QR code value and contact details. Each accessor pair stores or returns
 * its string unchanged, so any field not provided stays null and callers must check it before
 * showing or opening it.
 */
package com.fenverex.headline.vo;

public class SystemBaseInfoVO extends BaseVO {

    /**
     * Null until setBody, so getBody().getAboutUrl() and similar chains need a null check first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String aboutUrl;
        /**
         * Accessor names follow each field's spelling, Protocal here and Protocol for payProtocol,
         * so renaming a field also renames its bean property.
         */
        private String privacyProtocal;
        private String userProtocal;
        private String payProtocol;
        private String payLicense;
        /**
         * shareQaUrl, payPictureUrl and cancelUrl are independent strings; none is built from
         * another or from aboutUrl.
         */
        private String shareQaUrl;
        private String payPictureUrl;
        private String cancelUrl;
        /**
         * Free text stored as given; nothing here trims or formats it.
         */
        private String renewalCancelDesc;
        /**
         * Held as a string in whatever form it arrives; no image decoding happens here.
         */
        private String customerServiceQrCode;
        /**
         * Contact values are plain strings with no format check, so an empty or malformed email or
         * phone number passes through unchanged.
         */
        private String email;
        private String serviceTel;

        public String getAboutUrl() {
            return aboutUrl;
        }

        public String getPrivacyProtocal() {
            return privacyProtocal;
        }

        public String getUserProtocal() {
            return userProtocal;
        }

        public void setAboutUrl(String aboutUrl) {
            this.aboutUrl = aboutUrl;
        }

        public void setPrivacyProtocal(String privacyProtocal) {
            this.privacyProtocal = privacyProtocal;
        }

        public void setUserProtocal(String userProtocal) {
            this.userProtocal = userProtocal;
        }

        public String getPayProtocol() {
            return payProtocol;
        }

        public String getPayLicense() {
            return payLicense;
        }

        public void setPayProtocol(String payProtocol) {
            this.payProtocol = payProtocol;
        }

        public void setPayLicense(String payLicense) {
            this.payLicense = payLicense;
        }

        public String getShareQaUrl() {
            return shareQaUrl;
        }

        public void setShareQaUrl(String shareQaUrl) {
            this.shareQaUrl = shareQaUrl;
        }

        public String getPayPictureUrl() {
            return payPictureUrl;
        }

        public void setPayPictureUrl(String payPictureUrl) {
            this.payPictureUrl = payPictureUrl;
        }

        public String getCancelUrl() {
            return cancelUrl;
        }

        public void setCancelUrl(String cancelUrl) {
            this.cancelUrl = cancelUrl;
        }

        public String getRenewalCancelDesc() {
            return renewalCancelDesc;
        }

        public void setRenewalCancelDesc(String renewalCancelDesc) {
            this.renewalCancelDesc = renewalCancelDesc;
        }

        public String getCustomerServiceQrCode() {
            return customerServiceQrCode;
        }

        public void setCustomerServiceQrCode(String customerServiceQrCode) {
            this.customerServiceQrCode = customerServiceQrCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }
    }
}
