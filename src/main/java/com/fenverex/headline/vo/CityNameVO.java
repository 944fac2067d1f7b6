/*
 * Holds a two-level tree: body lists ProvinceBean entries, and each has a label, a value and a
 * children list of CityBean entries that carry only a label and a value.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The provinces and their cities.
 */
public class CityNameVO extends BaseVO {
    private List<ProvinceBean> body;

    public List<ProvinceBean> getBody() {
        return body;
    }

    /**
     * CityBean has no children list, so the tree always stops at two levels.
     */
    public static class ProvinceBean {
        /**
         * children is returned as held, so it is null when a province came without cities.
         */
        private List<CityNameVO.ProvinceBean.CityBean> children;
        private String label;
        private String value;

        public List<CityNameVO.ProvinceBean.CityBean> getChildren() {
            return children;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public static class CityBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
