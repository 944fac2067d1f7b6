/*
 * Holds one page of case search results as a tree of plain objects. The outer object adds a body
 * to whatever BaseVO carries. The body holds paging, sorting, per-category totals and a list of
 * case items. Each item holds lists of keyword counts, trial entries, timeline entries and
 * labelled detail sections. No class here computes or checks anything, and every setter stores the
 * given value or list reference as is, so a list passed in stays shared with the caller. Nothing
 * keeps the totals, page numbers and list size consistent with each other; whoever fills the
 * object must do that.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The body is null until setBody is called, so callers must check it before reading any page data
 * through it.
 */
public class CaseSearchListVO extends BaseVO {
    private CaseSearchBody body;

    public CaseSearchBody getBody() {
        return body;
    }

    public void setBody(CaseSearchBody body) {
        this.body = body;
    }

    /**
     * Page-level data for one search: the result list, the paging position, the sort settings and
     * the counts for each result category.
     */
    public static class CaseSearchBody {
        /**
         * The per-category totals (caseTotal, lawNewsTotal, lawTotal, viewpointTotal) are strings,
         * unlike totalCount and totalPage. Any arithmetic on them needs parsing first, and the
         * caller must handle a null or non-numeric value.
         */
        private String caseTotal;
        private boolean changeToSearchMilvus;
        /**
         * The page's case items. The field is null if never set, and the list is held by
         * reference, not copied.
         */
        private List<CaseSearchItem> data;
        private String lawNewsTotal;
        private String lawTotal;
        /**
         * pageNo, pageSize and totalPage are ints that default to 0, and nothing here relates
         * them. For example, a totalCount of 45 with a pageSize of 10 gives a totalPage of 5 only
         * if the code filling the object sets 5.
         */
        private int pageNo;
        private int pageSize;
        private String queryId;
        private String sortField;
        private String sortOrder;
        /**
         * A long, so a total above the int range (over 2147483647) still fits, while totalPage
         * stays an int.
         */
        private long totalCount;
        private int totalPage;
        private String viewpointTotal;

        public String getCaseTotal() {
            return caseTotal;
        }

        public List<CaseSearchItem> getData() {
            return data;
        }

        public String getLawNewsTotal() {
            return lawNewsTotal;
        }

        public String getLawTotal() {
            return lawTotal;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getQueryId() {
            return queryId;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getViewpointTotal() {
            return viewpointTotal;
        }

        /**
         * Uses the is prefix because the field is a boolean. It is false until
         * setChangeToSearchMilvus stores true.
         */
        public boolean isChangeToSearchMilvus() {
            return changeToSearchMilvus;
        }

        public void setCaseTotal(String caseTotal) {
            this.caseTotal = caseTotal;
        }

        public void setChangeToSearchMilvus(boolean changeToSearchMilvus) {
            this.changeToSearchMilvus = changeToSearchMilvus;
        }

        /**
         * Stores the caller's list itself, so changing that list afterwards changes what getData
         * returns.
         */
        public void setData(List<CaseSearchItem> data) {
            this.data = data;
        }

        public void setLawNewsTotal(String lawNewsTotal) {
            this.lawNewsTotal = lawNewsTotal;
        }

        public void setLawTotal(String lawTotal) {
            this.lawTotal = lawTotal;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setViewpointTotal(String viewpointTotal) {
            this.viewpointTotal = viewpointTotal;
        }

        /**
         * One case in the result list. Scalar text fields hold its headline data, and nested lists
         * hold keyword counts, trial entries, timeline entries and labelled detail sections. All
         * reference fields start null.
         */
        public static class CaseSearchItem {
            private String appeal;
            private List<CaseSearchDetail> caseDetailStructurationVOList;
            private String caseNumber;
            private String caseType;
            private String cause;
            private String collectId;
            private String court;
            private String courtName;
            private String courtThink;
            private String id;
            private String inFact;
            /**
             * judgementDate is a plain string and is never parsed here, so ordering items by it
             * depends on its text form.
             */
            private String judgementDate;
            private String judgementType;
            /**
             * Each entry pairs a keyword with an int count. Their order and uniqueness are
             * whatever the caller supplied.
             */
            private List<KeywordFreq> keywordFreqs;
            private String leveloftria;
            private String openType;
            private String openTypeName;
            private String publishType;
            private String publishTypeName;
            /**
             * quoteLawName and quoteLawType are separate lists, and nothing here ties an element
             * at one index to the same index in the other. Code that pairs them must check both
             * lengths first.
             */
            private List<String> quoteLawName;
            private List<String> quoteLawType;
            private boolean report;
            /**
             * The score is a string, so ordering results by it needs numeric parsing. A plain
             * string comparison puts "9" after "10".
             */
            private String score;
            private String summarys;
            private List<CaseSearchNode> timelineNodes;
            private String title;
            private List<CaseSearchTrial> trialNodes;
            /**
             * isEnd starts false and isCheck starts 0, so a new item is neither marked ended nor
             * selected.
             */
            private boolean isEnd = false;
            private int isCheck = 0;    //  是否选中  1选中  0未选中
            public String getAppeal() {
                return appeal;
            }

            public List<CaseSearchDetail> getCaseDetailStructurationVOList() {
                return caseDetailStructurationVOList;
            }

            public String getCaseNumber() {
                return caseNumber;
            }

            public String getCaseType() {
                return caseType;
            }

            public String getCause() {
                return cause;
            }

            public String getCollectId() {
                return collectId;
            }

            public String getCourt() {
                return court;
            }

            public String getCourtName() {
                return courtName;
            }

            public String getCourtThink() {
                return courtThink;
            }

            public String getId() {
                return id;
            }

            public String getInFact() {
                return inFact;
            }

            public String getJudgementDate() {
                return judgementDate;
            }

            public String getJudgementType() {
                return judgementType;
            }

            public List<KeywordFreq> getKeywordFreqs() {
                return keywordFreqs;
            }

            public String getLeveloftria() {
                return leveloftria;
            }

            public String getOpenType() {
                return openType;
            }

            public String getOpenTypeName() {
                return openTypeName;
            }

            public String getPublishType() {
                return publishType;
            }

            public String getPublishTypeName() {
                return publishTypeName;
            }

            public List<String> getQuoteLawName() {
                return quoteLawName;
            }

            public List<String> getQuoteLawType() {
                return quoteLawType;
            }

            public String getScore() {
                return score;
            }

            public String getSummarys() {
                return summarys;
            }

            public List<CaseSearchNode> getTimelineNodes() {
                return timelineNodes;
            }

            public String getTitle() {
                return title;
            }

            public List<CaseSearchTrial> getTrialNodes() {
                return trialNodes;
            }

            /**
             * Returns the int selection flag, not a boolean, so callers compare it with 1 instead
             * of using it directly as a condition.
             */
            public int isCheck() {
                return isCheck;
            }

            public boolean isEnd() {
                return isEnd;
            }

            public boolean isReport() {
                return report;
            }

            public void setAppeal(String appeal) {
                this.appeal = appeal;
            }

            public void setCaseDetailStructurationVOList(List<CaseSearchDetail> caseDetailStructurationVOList) {
                this.caseDetailStructurationVOList = caseDetailStructurationVOList;
            }

            public void setCaseNumber(String caseNumber) {
                this.caseNumber = caseNumber;
            }

            public void setCaseType(String caseType) {
                this.caseType = caseType;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            /**
             * Stores any int it is given. Nothing limits the value to 0 or 1, so a value such as 2
             * is kept as is.
             */
            public void setCheck(int check) {
                isCheck = check;
            }

            public void setCollectId(String collectId) {
                this.collectId = collectId;
            }

            public void setCourt(String court) {
                this.court = court;
            }

            public void setCourtName(String courtName) {
                this.courtName = courtName;
            }

            public void setCourtThink(String courtThink) {
                this.courtThink = courtThink;
            }

            /**
             * Sets the field that isEnd() reads; no other method in this class changes it.
             */
            public void setEnd(boolean end) {
                isEnd = end;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInFact(String inFact) {
                this.inFact = inFact;
            }

            public void setJudgementDate(String judgementDate) {
                this.judgementDate = judgementDate;
            }

            public void setJudgementType(String judgementType) {
                this.judgementType = judgementType;
            }

            public void setKeywordFreqs(List<KeywordFreq> keywordFreqs) {
                this.keywordFreqs = keywordFreqs;
            }

            public void setLeveloftria(String leveloftria) {
                this.leveloftria = leveloftria;
            }

            public void setOpenType(String openType) {
                this.openType = openType;
            }

            public void setOpenTypeName(String openTypeName) {
                this.openTypeName = openTypeName;
            }

            public void setPublishType(String publishType) {
                this.publishType = publishType;
            }

            public void setPublishTypeName(String publishTypeName) {
                this.publishTypeName = publishTypeName;
            }

            public void setQuoteLawName(List<String> quoteLawName) {
                this.quoteLawName = quoteLawName;
            }

            public void setQuoteLawType(List<String> quoteLawType) {
                this.quoteLawType = quoteLawType;
            }

            public void setReport(boolean report) {
                this.report = report;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSummarys(String summarys) {
                this.summarys = summarys;
            }

            public void setTimelineNodes(List<CaseSearchNode> timelineNodes) {
                this.timelineNodes = timelineNodes;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTrialNodes(List<CaseSearchTrial> trialNodes) {
                this.trialNodes = trialNodes;
            }

            /**
             * A keyword together with its int count for this case; the count defaults to 0.
             */
            public static class KeywordFreq {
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

            /**
             * One trial entry of the case, with its own case id and number, date, judge state and
             * ruling, all as strings. The date is not parsed, so sorting entries by it depends on
             * its text format.
             */
            public static class CaseSearchTrial {
                private String caseId;
                private String caseNumber;
                private String date;
                private String judgeState;
                private String ruling;

                public String getCaseId() {
                    return caseId;
                }

                public String getCaseNumber() {
                    return caseNumber;
                }

                public String getDate() {
                    return date;
                }

                public String getJudgeState() {
                    return judgeState;
                }

                public String getRuling() {
                    return ruling;
                }

                public void setCaseId(String caseId) {
                    this.caseId = caseId;
                }

                public void setCaseNumber(String caseNumber) {
                    this.caseNumber = caseNumber;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setJudgeState(String judgeState) {
                    this.judgeState = judgeState;
                }

                public void setRuling(String ruling) {
                    this.ruling = ruling;
                }
            }

            /**
             * A dated line of text for the case timeline. The date is a plain string, so the
             * timeline order is simply the order in which the list was filled.
             */
            public static class CaseSearchNode {
                private String date;
                private String text;

                public String getDate() {
                    return date;
                }

                public String getText() {
                    return text;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * A label and text pair forming one section of the structured case detail list.
             */
            public static class CaseSearchDetail {
                private String label;
                private String text;

                public String getLabel() {
                    return label;
                }

                public String getText() {
                    return text;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
