/*
 * Holds one gift record as the body: identifiers, display texts, two image URL strings, a points
 * cost, a coupon flag, a type code, and start and end values stored as longs. The outer object
 * only carries getBody and setBody. All the data sits in GiftDetailBean and is stored as given,
 * with nothing relating the start value to the end value.
 */
package com.fenverex.headline.vo;

public class VipGiftDetailVo extends BaseVO {

    /**
     * A non-static inner class, so creating one from outside needs an existing VipGiftDetailVo
     * instance, as in outer.new GiftDetailBean().
     */
    public class GiftDetailBean {
        private String giftId;
        private String giftIconUrl;
        private String giftName;
        private String giftDesc;
        private int pointsNum;
        /**
         * Read by isCoupon() and written by setCoupon(), so accessor-based mapping calls this
         * property coupon, while the field itself is named isCoupon.
         */
        private boolean isCoupon;
        private String giftPictureUrl;
        /**
         * Both dates are plain longs that default to 0 when unset, and this class fixes no unit
         * for them.
         */
        private long startDate;
        private long endDate;
        private String subName;
        private int type;

        public long getEndDate() {
            return endDate;
        }

        public String getGiftDesc() {
            return giftDesc;
        }

        public String getGiftIconUrl() {
            return giftIconUrl;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftPictureUrl() {
            return giftPictureUrl;
        }

        public int getPointsNum() {
            return pointsNum;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getSubName() {
            return subName;
        }

        public int getType() {
            return type;
        }

        public boolean isCoupon() {
            return isCoupon;
        }

        public void setCoupon(boolean coupon) {
            isCoupon = coupon;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setGiftDesc(String giftDesc) {
            this.giftDesc = giftDesc;
        }

        public void setGiftIconUrl(String giftIconUrl) {
            this.giftIconUrl = giftIconUrl;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPictureUrl(String giftPictureUrl) {
            this.giftPictureUrl = giftPictureUrl;
        }

        public void setPointsNum(int pointsNum) {
            this.pointsNum = pointsNum;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Null until setBody runs.
     */
    private GiftDetailBean body;

    public GiftDetailBean getBody() {
        return body;
    }

    public void setBody(GiftDetailBean body) {
        this.body = body;
    }
}
