/*
 * Models a response listing cases linked to a law article. The outer class adds one body to
 * BaseVO, the body holds a category, a query id, a total and a result list, and each result row is
 * a BodyDataBean. The classes only store and return values: no method computes, checks input or
 * copies lists. BodyDataBean is also the element type of LawArticleTextItemVo's data list, so a
 * change to its fields reaches both places.
 */
package com.fenverex.headline.vo;

import java.util.List;

//法条关联案例列表
public class LawArticleInfoListVO extends BaseVO {

    /**
     * Null until setBody is called, so a caller reading getBody().getResultList() has to allow for
     * both levels being null.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so a BodyBean can be created without an outer instance.
     */
    public static class BodyBean {

        private String category;
        private String queryId;
        private List<BodyDataBean> resultList;
        /**
         * total is stored apart from resultList and nothing keeps the two in step, so getTotal()
         * need not equal getResultList().size(), and an unset total reads 0.
         */
        private int total;

        public String getCategory() {
            return category;
        }

        public String getQueryId() {
            return queryId;
        }

        public List<BodyDataBean> getResultList() {
            return resultList;
        }

        public int getTotal() {
            return total;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public void setResultList(List<BodyDataBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One row of the result list, where every field is a String or a List of String, so dates,
         * flags and ids arrive as text and any conversion happens in the caller.
         */
        public static class BodyDataBean {

            /**
             * caseIdList is held alongside id, and the class does not relate the two.
             */
            private List<String> caseIdList;
            private String caseNumber;
            private String courtName;
            private String forwardUrl;
            private String id;
            /**
             * isCollect is a String, not a boolean, so callers compare its text instead of testing
             * it directly.
             */
            private String isCollect;
            /**
             * judgementDate is kept as raw text, with no date parsing here.
             */
            private String judgementDate;
            private String publicityName;
            private String publicityType;
            /**
             * quoteLawName and quoteLawType are separate lists, and nothing here ties their
             * lengths or positions together, so pairing them by index depends on whoever fills
             * them.
             */
            private List<String> quoteLawName;
            private List<String> quoteLawType;
            private String referLevelId;
            private String referLevelName;
            private String summary;
            private String title;

            public List<String> getCaseIdList() {
                return caseIdList;
            }

            public String getCaseNumber() {
                return caseNumber;
            }

            public String getCourtName() {
                return courtName;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public String getId() {
                return id;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public String getJudgementDate() {
                return judgementDate;
            }

            public String getPublicityName() {
                return publicityName;
            }

            public String getPublicityType() {
                return publicityType;
            }

            public List<String> getQuoteLawName() {
                return quoteLawName;
            }

            public List<String> getQuoteLawType() {
                return quoteLawType;
            }

            public String getReferLevelId() {
                return referLevelId;
            }

            public String getReferLevelName() {
                return referLevelName;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }

            public void setCaseIdList(List<String> caseIdList) {
                this.caseIdList = caseIdList;
            }

            public void setCaseNumber(String caseNumber) {
                this.caseNumber = caseNumber;
            }

            public void setCourtName(String courtName) {
                this.courtName = courtName;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public void setJudgementDate(String judgementDate) {
                this.judgementDate = judgementDate;
            }

            public void setPublicityName(String publicityName) {
                this.publicityName = publicityName;
            }

            public void setPublicityType(String publicityType) {
                this.publicityType = publicityType;
            }

            public void setQuoteLawName(List<String> quoteLawName) {
                this.quoteLawName = quoteLawName;
            }

            public void setQuoteLawType(List<String> quoteLawType) {
                this.quoteLawType = quoteLawType;
            }

            public void setReferLevelId(String referLevelId) {
                this.referLevelId = referLevelId;
            }

            public void setReferLevelName(String referLevelName) {
                this.referLevelName = referLevelName;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
