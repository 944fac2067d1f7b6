/*
 * Extends BaseVO with a tree of search tabs: each BodyBean has a label, a value and a list of
 * child BodyBeans of the same type, so the tree can nest to any depth.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The tabs of the law search.
 */
public class LawSearchTabVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Implements Serializable, so a node and its children can go through Java serialization, which
     * succeeds only if the children list implementation is itself serializable.
     */
    public static class BodyBean implements Serializable {
        /**
         * A null list and an empty list both mean no children as far as this class goes.
         */
        private List<LawSearchTabVO.BodyBean> children;
        private String label;
        private String value;

        public List<LawSearchTabVO.BodyBean> getChildren() {
            return children;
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
