/*
 * Holds the detail of one law as a response body: the title, the law text split into ordered
 * items, the legislation history with its decisions, a forward link, a collect flag, licence info
 * and related models. Only getters are declared, so no code in these classes sets a field. Any
 * field missing from the filled data stays null, or 0 for the int fields.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The detail of a law.
 */
public class WisdomLawDetailVO extends BaseVO {
    /**
     * body is null until filled, so callers reading getBody().getItems() need a null check at each
     * level.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ItemsBean> items;
        private List<LegislationListBean> legislationList;
        private String forwardUrl;
        /**
         * isCollect is held as text rather than a boolean, so callers decide the collected state
         * by comparing strings.
         */
        private String isCollect;
        private LicenseInfoBean licenseInfo;
        private List<RelatedModelsVO> relatedModels;
        private String title;

        public List<ItemsBean> getItems() {
            return items;
        }

        public List<LegislationListBean> getLegislationList() {
            return legislationList;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public LicenseInfoBean getLicenseInfo() {
            return licenseInfo;
        }

        public List<RelatedModelsVO> getRelatedModels() {
            return relatedModels;
        }

        public String getTitle() {
            return title;
        }

        public static class ItemsBean {
            /**
             * level and sequenceLevel default to 0 when absent, so a 0 here cannot be told apart
             * from a missing value.
             */
            private int level;
            private String name;
            private int sequenceLevel;
            private String sequenceName;
            private String sequenceText;
            private String text;

            public int getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public int getSequenceLevel() {
                return sequenceLevel;
            }

            public String getSequenceName() {
                return sequenceName;
            }

            public String getSequenceText() {
                return sequenceText;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * One legislation entry can carry several decisions, and decision is null rather than
         * empty when none were filled.
         */
        public static class LegislationListBean {
            private String id;
            private List<DecisionBean> decision;
            /**
             * date stays a raw String, and no parsing or format check is applied here.
             */
            private String date;
            private String title;

            public String getId() {
                return id;
            }

            public List<DecisionBean> getDecision() {
                return decision;
            }

            public String getDate() {
                return date;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * DecisionBean is nested directly in BodyBean, not in LegislationListBean, so it is
         * referenced as BodyBean.DecisionBean.
         */
        public static class DecisionBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
