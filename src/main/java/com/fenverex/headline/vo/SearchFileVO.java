/*
 * Models a file-search response. The outer class extends BaseVO and only wraps the body. Its
 * BodyData extends SearchCommonVO and adds the list of hits. Each ItemBean describes one file:
 * cause name, title, document number, court name and date, summary, structured content sections,
 * word count, and flags for collection state and the pay page. All members are stored values with
 * accessors; none is derived from another.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchFileVO extends BaseVO {

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    /**
     * Adds the hit list on top of whatever SearchCommonVO provides; data stays null until set, so
     * an absent list and an empty one are different cases for callers.
     */
    public static class BodyData extends SearchCommonVO {
        private List<ItemBean> data;

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }

        public static class ItemBean {

            private String causeName;
            private String title;
            private String docNo;
            private String id;
            private String proName;
            private String forwardUrl;
            /**
             * The field keeps the is prefix, but its accessors are isCollect and setCollect, so
             * bean-style tooling sees the property as collect; it reads false when never set.
             */
            private boolean isCollect;
            private String summary;
            /**
             * Structured sections of one hit, as SearchFileStructureVO entries; the list is stored
             * by reference and is null until assigned.
             */
            private List<SearchFileStructureVO> structuredContents;

            /**
             * Held as text rather than a date type, so sorting or comparing hits by date depends
             * on the string format and needs parsing by the caller.
             */
            private String proDate;
            /**
             * A primitive int, so a hit whose count was never set reads as 0 rather than null.
             */
            private int totalWords;
            /**
             * Defaults to false when never set, so a hit only asks for the pay page after an
             * explicit true.
             */
            private boolean showPayPage;

            public boolean isShowPayPage() {
                return showPayPage;
            }

            public void setShowPayPage(boolean showPayPage) {
                this.showPayPage = showPayPage;
            }

            public int getTotalWords() {
                return totalWords;
            }

            public void setTotalWords(int totalWords) {
                this.totalWords = totalWords;
            }

            public String getCauseName() {
                return causeName;
            }

            public void setCauseName(String causeName) {
                this.causeName = causeName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDocNo() {
                return docNo;
            }

            public void setDocNo(String docNo) {
                this.docNo = docNo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public boolean isCollect() {
                return isCollect;
            }

            public void setCollect(boolean collect) {
                isCollect = collect;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public List<SearchFileStructureVO> getStructuredContents() {
                return structuredContents;
            }

            public void setStructuredContents(List<SearchFileStructureVO> structuredContents) {
                this.structuredContents = structuredContents;
            }

            public String getProDate() {
                return proDate;
            }
            public void setProDate(String proDate) {
                this.proDate = proDate;
            }
        }
    }
}
