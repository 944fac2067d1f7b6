/*
 * Wraps the filter answer: BaseVO supplies the status fields, and body holds a BodyData whose only
 * content is the list of classification items.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The filter options of the trademark search.
 */
public class BrandFilterVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public static class BodyData {
        private List<ItemBean> interClassifications;

        public List<ItemBean> getInterClassifications() {
            return interClassifications;
        }

        /**
         * Each item pairs a name string with an int id.
         */
        public static class ItemBean {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
