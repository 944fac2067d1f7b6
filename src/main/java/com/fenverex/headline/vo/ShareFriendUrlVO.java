/*
 * Wraps a single BodyData body, extending BaseVO; its code, share URL and exceed flag are stored
 * and returned unchanged by plain accessors.
 */
package com.fenverex.headline.vo;

public class ShareFriendUrlVO extends BaseVO {

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        private String code;
        /**
         * The accessors follow the boolean bean pattern, isExceedNum and setExceedNum, so the
         * property they expose is exceedNum while the field keeps the is prefix; it is false until
         * set.
         */
        private boolean isExceedNum;
        private String shareUrl;

        public String getCode() {
            return code;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public boolean isExceedNum() {
            return isExceedNum;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExceedNum(boolean exceedNum) {
            isExceedNum = exceedNum;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }

}
