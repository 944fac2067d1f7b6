/*
 * Lists provinces, each with a label to show, a value and a check flag. All three have setters, so
 * code can build entries locally or mark a selection on loaded ones.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The provinces.
 */
public class ProvincesVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Defaults to false until it is filled or setCheck is called; it takes no part in which
         * entry is which.
         */
        private boolean check;
        private String label;
        private String value;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
