/*
 * Holds a payment result under a field named data instead of body. Unlike most types in this
 * package, it does not extend BaseVO.
 */
package com.fenverex.headline.vo;

public class HtmlBookPayBean {

    private BodyBean data;

    public BodyBean getData() {
        return data;
    }

    public void setData(BodyBean data) {
        this.data = data;
    }

    public static class BodyBean {

        /**
         * Both strings are stored as given and stay null until set.
         */
        private String payNo;
        private String paymentMethod;

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }
    }
}
