/*
 * Holds a page of rule groups from an AI answer. Body carries the group list, a query id and the
 * total counts. Each GroupBean describes one rule with its dates, level, publisher, status and two
 * highlight lists. AiRuleNewListVO reuses GroupBean to arrange the same groups by level.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The rule tree of an AI answer.
 */
public class AiRuleListVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<AiRuleListVO.BodyBean.GroupBean> groupItems;
        private String queryId;
        /**
         * Both totals default to 0, so a page count of zero looks the same as an unset value.
         */
        private int totalCount;
        private int totalPage;

        public List<AiRuleListVO.BodyBean.GroupBean> getGroupItems() {
            return groupItems;
        }

        public String getQueryId() {
            return queryId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Only end, hideHighlights and status have setters; the other fields are read-only to code
         * outside the class.
         */
        public static class GroupBean {
            /**
             * activeDate and publishDate are kept as text and are not parsed into dates.
             */
            private String activeDate;
            private boolean end;
            /**
             * These are two separate lists of AiRuleLightVO; setHideHighlights swaps only its own
             * list reference and leaves highlights unchanged.
             */
            private List<AiRuleLightVO> hideHighlights;
            private List<AiRuleLightVO> highlights;
            private String id;
            private String levelName;
            private String publishDate;
            private String publisherName;
            private int status;
            private String timelinessName;
            private String title;

            public String getActiveDate() {
                return activeDate;
            }

            public boolean isEnd() {
                return end;
            }

            public void setEnd(boolean end) {
                this.end = end;
            }

            public List<AiRuleLightVO> getHideHighlights() {
                return hideHighlights;
            }

            public void setHideHighlights(List<AiRuleLightVO> hideHighlights) {
                this.hideHighlights = hideHighlights;
            }

            public List<AiRuleLightVO> getHighlights() {
                // Returns the stored list itself, so changes made through it change this group.
                return highlights;
            }

            public String getId() {
                return id;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public String getPublisherName() {
                return publisherName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTimelinessName() {
                return timelinessName;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
