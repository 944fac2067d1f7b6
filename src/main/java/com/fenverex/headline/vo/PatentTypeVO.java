/*
 * Holds one page of patent results: totalCount counts the whole result set, while data holds only
 * the patents of this page. Each patent carries numbers, dates, people, a summary, links and a
 * collect flag. Only the collect flag has a setter, so it is the one value local code can change
 * after the page is filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of patents.
 */
public class PatentTypeVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Counts results across all pages, not the size of data; for example, totalCount 45 with
         * 20 items loaded leaves 25 not yet in data.
         */
        private int totalCount;
        private List<PatentTypeBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<PatentTypeBean> getData() {
            return data;
        }

        public static class PatentTypeBean {
            private String id;
            /**
             * All dates in this type are kept as strings, and no method here parses them.
             */
            private String applyDate;
            private String applyNo;
            private String authorizationDate;
            private String forwardUrl;
            /**
             * Lists may be null when absent; check them before iterating or joining.
             */
            private List<String> inventorArr;
            private List<String> ipcBigGroup;
            /**
             * A String, not a boolean; setIsCollect lets code update a loaded item without
             * fetching the page again.
             */
            private String isCollect;
            private String posterUrl;
            private String proposer;
            private String publicDate;
            private String publicNo;
            private String summary;
            private String title;

            public String getId() {
                return id;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyNo() {
                return applyNo;
            }

            public String getAuthorizationDate() {
                return authorizationDate;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public List<String> getInventorArr() {
                return inventorArr;
            }

            public List<String> getIpcBigGroup() {
                return ipcBigGroup;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getPosterUrl() {
                return posterUrl;
            }

            public String getProposer() {
                return proposer;
            }

            public String getPublicDate() {
                return publicDate;
            }

            public String getPublicNo() {
                return publicNo;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
