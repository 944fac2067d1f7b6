/*
 * Carries the user's equities as a list under body. Each BodyData exposes a product name, an int
 * status, a type string and an expiry description, with no setters.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The user's equities.
 */
public class MyEquityVO extends BaseVO {
    private List<BodyData> body;

    public List<BodyData> getBody() {
        return body;
    }

    public static class BodyData {
        private String productName;
        /**
         * An int, so a value that was never filled reads as 0.
         */
        private int status;
        private String type;
        private String expireDesc;

        public String getProductName() {
            return productName;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getExpireDesc() {
            return expireDesc;
        }
    }
}
