/*
 * Holds a single detail record under body. BusinessDetailVO extends BaseVO and wraps one BodyBean
 * whose fields are text, location names, URLs, an int type and a long publish value. Each accessor
 * only reads or writes one field, and two of the String fields are read through is-prefixed
 * methods rather than get-prefixed ones.
 */
package com.fenverex.headline.vo;

public class BusinessDetailVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String content;
        private String cityName;
        private String jumpWeb;
        private String purchaser;
        private String isCollect;
        private String provinceName;
        private String title;
        private String sourceUrl;
        private String forwardUrl;
        private String forwardPictureUrl;
        /**
         * businessType defaults to 0 and publishDate to 0L when never set; the class gives no
         * meaning to either number.
         */
        private int businessType;
        private long publishDate;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * Returns a String despite the is prefix. JavaBeans introspection treats an is-prefixed
         * reader as a getter only for boolean, so bean-based tools will not pair it with
         * setJumpWeb, and callers invoke it directly.
         */
        public String isJumpWeb() {
            return jumpWeb;
        }

        public void setJumpWeb(String jumpWeb) {
            this.jumpWeb = jumpWeb;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        /**
         * Follows the same pattern as isJumpWeb, but here the setter is named setCollect. The
         * write-side property name is therefore collect while the field is isCollect, so a mapper
         * working from method names sees two different names.
         */
        public String isCollect() {
            return isCollect;
        }

        public void setCollect(String collect) {
            isCollect = collect;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public String getForwardPictureUrl() {
            return forwardPictureUrl;
        }

        public void setForwardPictureUrl(String forwardPictureUrl) {
            this.forwardPictureUrl = forwardPictureUrl;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }
    }
}
