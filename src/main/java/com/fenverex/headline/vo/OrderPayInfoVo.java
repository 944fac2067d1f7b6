/*
 * Carries an order's status as a bare int inside body; body is null until filled, so check it
 * before reading.
 */
package com.fenverex.headline.vo;

/**
 * The payment state of an order.
 */
public class OrderPayInfoVo extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
