/*
 * Holds a paged, grouped result list for laws and regulations. A body carries overall totals,
 * per-category counts and a list of groups, and each group carries its own item records. The three
 * levels are inner (non-static) classes: a BodyBean belongs to a response object, a DataList
 * belongs to a BodyBean, and an ItemList belongs to a DataList. No method checks, copies or
 * derives anything, so every getter returns null, zero or false until its setter has run.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * description : 法规新规列表（返回）
 */
public class WisdomLawNewListDataVO extends BaseVO {

    /**
     * Payload of the response and null until setBody runs, so a chained call such as
     * getBody().getData() throws a NullPointerException on a response whose body was never set.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * This is an inner class, not a static one, so code that builds it directly needs an enclosing
     * instance, as in response.new BodyBean(). DataList and ItemList follow the same rule one
     * level further down each.
     */
    public class BodyBean {
        /**
         * Total hits across all pages, held as a long. totalPage and the per-group counts are int.
         */
        private long totalCount;
        /**
         * Page count, stored as given; nothing here derives it from totalCount and a page size.
         */
        private int totalPage;
        /**
         * Result groups, each with its own items and paging totals; null until setData is called.
         */
        private List<DataList> data;

        private String queryId;
        /**
         * Separate counters for laws, viewpoints, law news and cases. Nothing here keeps them
         * consistent with totalCount or with the size of data.
         */
        private long lawTotal;
        private long viewpointTotal;
        private long lawNewsTotal;
        private long caseTotal;

        /**
         * Filter conditions kept as plain strings; this class neither parses nor checks them.
         */
        private String sourceCondition;
        private String changeCondition;

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public void setLawTotal(long lawTotal) {
            this.lawTotal = lawTotal;
        }

        public void setViewpointTotal(long viewpointTotal) {
            this.viewpointTotal = viewpointTotal;
        }

        public void setLawNewsTotal(long lawNewsTotal) {
            this.lawNewsTotal = lawNewsTotal;
        }

        public void setCaseTotal(long caseTotal) {
            this.caseTotal = caseTotal;
        }

        public void setSourceCondition(String sourceCondition) {
            this.sourceCondition = sourceCondition;
        }

        public void setChangeCondition(String changeCondition) {
            this.changeCondition = changeCondition;
        }

        public String getQueryId() {
            return queryId;
        }

        public long getLawTotal() {
            return lawTotal;
        }

        public long getViewpointTotal() {
            return viewpointTotal;
        }

        public long getLawNewsTotal() {
            return lawNewsTotal;
        }

        public long getCaseTotal() {
            return caseTotal;
        }

        public String getSourceCondition() {
            return sourceCondition;
        }

        public String getChangeCondition() {
            return changeCondition;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this body.
         */
        public List<DataList> getData() {
            return data;
        }

        public void setData(List<DataList> data) {
            this.data = data;
        }

        /**
         * One result group: its id and name, its items, and paging totals that apply to this group
         * only. It is an inner class, so creating one needs an enclosing BodyBean.
         */
        public class DataList {

            private String groupId;
            /**
             * Items of this group. Their number is not tied to groupTotalCount, which is set
             * separately.
             */
            private List<ItemList> groupItems;
            private String groupName;
            private int groupTotalCount;
            private int groupTotalPage;
            /**
             * Score is held as text, so comparing two scores as strings orders them by characters:
             * "10" sorts before "9".
             */
            private String score;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public List<ItemList> getGroupItems() {
                return groupItems;
            }

            public void setGroupItems(List<ItemList> groupItems) {
                this.groupItems = groupItems;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getGroupTotalCount() {
                return groupTotalCount;
            }

            public void setGroupTotalCount(int groupTotalCount) {
                this.groupTotalCount = groupTotalCount;
            }

            public int getGroupTotalPage() {
                return groupTotalPage;
            }

            public void setGroupTotalPage(int groupTotalPage) {
                this.groupTotalPage = groupTotalPage;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * A single result record. Every field is a String except items, highlights and
             * hasHighlight, so dates such as activeDate and publishDate pass through as text with
             * no parsing.
             */
            public class ItemList {

                private String activeDate;
                private String forwardUrl;
                private String id;
                /**
                 * Collection state kept as a String; it is read through isCollect() and written
                 * through setCollect().
                 */
                private String isCollect;
                private String issuedNo;
                private String levelName;
                private String publishDate;
                private String publisherName;
                private String summary;
                private String timeLinessType;
                private String timelinessName;
                private String title;
                private List<String> items;

                //搜索高亮字段
                private List<NewLawHighlightVO> highlights;
                /**
                 * Starts false and is set independently of highlights, so filling the highlights
                 * list does not turn it on.
                 */
                private boolean hasHighlight = false;

                public String getActiveDate() {
                    return activeDate;
                }

                public void setActiveDate(String activeDate) {
                    this.activeDate = activeDate;
                }

                public String getForwardUrl() {
                    return forwardUrl;
                }

                public void setForwardUrl(String forwardUrl) {
                    this.forwardUrl = forwardUrl;
                }

                /**
                 * May return null even when hasHighlight is true, because the list and the flag
                 * are set separately.
                 */
                public List<NewLawHighlightVO> getHighlights() {
                    return highlights;
                }

                public void setHighlights(List<NewLawHighlightVO> highlights) {
                    this.highlights = highlights;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIssuedNo() {
                    return issuedNo;
                }

                public void setIssuedNo(String issuedNo) {
                    this.issuedNo = issuedNo;
                }

                public String getLevelName() {
                    return levelName;
                }

                public void setLevelName(String levelName) {
                    this.levelName = levelName;
                }

                public String getPublishDate() {
                    return publishDate;
                }

                public void setPublishDate(String publishDate) {
                    this.publishDate = publishDate;
                }

                public String getPublisherName() {
                    return publisherName;
                }

                public void setPublisherName(String publisherName) {
                    this.publisherName = publisherName;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public String getTimeLinessType() {
                    return timeLinessType;
                }

                public void setTimeLinessType(String timeLinessType) {
                    this.timeLinessType = timeLinessType;
                }

                public String getTimelinessName() {
                    return timelinessName;
                }

                public void setTimelinessName(String timelinessName) {
                    this.timelinessName = timelinessName;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<String> getItems() {
                    return items;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                /**
                 * Returns the stored String unchanged, or null if setCollect was never called.
                 */
                public String isCollect() {
                    return isCollect;
                }

                public void setCollect(String collect) {
                    isCollect = collect;
                }

                public boolean isHasHighlight() {
                    return hasHighlight;
                }

                public void setHasHighlight(boolean hasHighlight) {
                    this.hasHighlight = hasHighlight;
                }
            }


        }
    }
}
