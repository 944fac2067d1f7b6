/*
 * Holds a list of CenterGiftBean entries as its body, extending BaseVO; each entry has an icon
 * URL, an id, a name, a points count and a type code.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class VipCenterGiftVo extends BaseVO {

    private List<CenterGiftBean> body;

    public List<CenterGiftBean> getBody() {
        return body;
    }

    public void setBody(List<CenterGiftBean> body) {
        this.body = body;
    }

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * VipCenterGiftVo and must be created through an existing instance, as in outer.new
     * CenterGiftBean().
     */
    public class CenterGiftBean {

        private String giftIconUrl;
        private String giftId;
        private String giftName;
        /**
         * Plain int, 0 when unset, with no range enforced.
         */
        private int pointsNum;
        private int type;

        public String getGiftIconUrl() {
            return giftIconUrl;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getPointsNum() {
            return pointsNum;
        }

        public int getType() {
            return type;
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

        public void setPointsNum(int pointsNum) {
            this.pointsNum = pointsNum;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
