/*
 * Holds one BodyData body, extending BaseVO, with an amount, an expiry time, an id, a member type,
 * a picture URL, a title and a type code, each stored and returned unchanged by plain accessors.
 */
package com.fenverex.headline.vo;

public class UserActivityInfoVO extends BaseVO {

    /**
     * Null until setBody, so chained reads need a null check first.
     */
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        /**
         * Kept as a string, so any arithmetic needs parsing by the caller.
         */
        private String amount;
        /**
         * Primitive long, 0 when never set, with no unit or conversion defined here.
         */
        private long expireTime;
        private int id;
        private String memberType;
        private String pictureUrl;
        private String title;
        /**
         * Unchecked int that is 0 when unset; no allowed values are enforced.
         */
        private int type;

        public String getAmount() {
            return amount;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
