/*
 * Holds one set of case search results. BodyBean gives a query id, a total count and a list of
 * ResultListBean rows. Each row carries case texts, display flags, a list of case ids, and keyword
 * frequency pairs in WordBean. total is an independent int, not derived from resultList, so it can
 * differ from the list's size, e.g. total 120 with 20 rows held. Values are stored and read as
 * given, lists are held by reference, and all nested classes are static.
 */
package com.fenverex.headline.vo;

import java.util.ArrayList;
import java.util.List;

public class WisdomCaseListVO extends BaseVO  {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * A String stored alongside the results; nothing in this class reads or changes it.
         */
        private String queryId;
        private int total;
        private List<ResultListBean> resultList;

        public String getQueryId() {
            return queryId;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public int getTotal() {
            return total;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One result row. The flags isRead and isShow default to false, while isCollect is a
         * String, so the collection and display markers do not share a type.
         */
        public static class ResultListBean {
            private String caseNumber;
            private String courtName;
            private String forwardUrl;
            private String id;
            /**
             * Exposed as getIsCollect/setIsCollect, with the setter parameter named collect. The
             * property name therefore keeps the "is" prefix, unlike isRead and isShow below.
             */
            private String isCollect;
            /**
             * Accessed as isRead()/setRead() and isShow()/setShow(), so accessor-based mapping
             * names these properties read and show, while the fields keep the prefix.
             */
            private boolean isRead;
            private boolean isShow;
            private String judgementDate;
            private String publicityName;
            private String publicityType;
            /**
             * referLevelId and referLevelName are two independent Strings, and nothing keeps the
             * name matching the id.
             */
            private String referLevelId;
            private String referLevelName;
            private String summary;
            private String title;
            /**
             * Declared as ArrayList rather than List, so setCaseIdList accepts only an ArrayList
             * or a subclass, and callers receive that concrete type.
             */
            private ArrayList<String> caseIdList;
            /**
             * Keyword/count pairs kept in the order supplied; nothing sorts them or merges
             * duplicate keywords.
             */
            private List<WordBean> keywordFreqs;

            public ArrayList<String> getCaseIdList() {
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

            public List<WordBean> getKeywordFreqs() {
                return keywordFreqs;
            }

            public String getPublicityName() {
                return publicityName;
            }

            public String getPublicityType() {
                return publicityType;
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

            public boolean isRead() {
                return isRead;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setCaseIdList(ArrayList<String> caseIdList) {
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

            public void setIsCollect(String collect) {
                isCollect = collect;
            }

            public void setJudgementDate(String judgementDate) {
                this.judgementDate = judgementDate;
            }

            public void setKeywordFreqs(List<WordBean> keywordFreqs) {
                this.keywordFreqs = keywordFreqs;
            }

            public void setPublicityName(String publicityName) {
                this.publicityName = publicityName;
            }

            public void setPublicityType(String publicityType) {
                this.publicityType = publicityType;
            }

            public void setRead(boolean read) {
                isRead = read;
            }

            public void setReferLevelId(String referLevelId) {
                this.referLevelId = referLevelId;
            }

            public void setReferLevelName(String referLevelName) {
                this.referLevelName = referLevelName;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * A keyword with its count. count is an int that defaults to 0, so an unset count
             * reads the same as a zero one.
             */
            public static class WordBean {
                private int count;
                private String keyword;

                public int getCount() {
                    return count;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }
            }
        }
    }
}
