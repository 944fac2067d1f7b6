/*
 * Extends BaseVO with a body describing one document: its title, docNo, pdId, proName, proDate,
 * cause names, word count and forward URL, plus two nested lists of SearchFileRecommendVO and
 * SearchFileStructureVO entries. The shape parallels SearchExecutiveDetailVO, sharing its
 * recommendInfos element type, its collect and showPayPage flags and totalWords. Values are only
 * stored and returned.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchFileDetailVO extends BaseVO{

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        /**
         * Same element type as the causeNames list in SearchFileInputVO; null until set and stored
         * by reference.
         */
        private List<String> causeNames;
        private String docNo;
        private String forwardUrl;
        /**
         * Exposed through isCollect and setCollect, so under JavaBeans naming the property is
         * collect; as a primitive it reads false when never set.
         */
        private boolean isCollect;
        private String pdId;
        private String proDate;
        private String proName;
        private List<SearchFileRecommendVO> recommendInfos;
        private boolean showPayPage;
        /**
         * Null until setStructuredContents runs; the list is stored as given, so its order is
         * whatever the caller supplied.
         */
        private List<SearchFileStructureVO> structuredContents;
        private String title;
        /**
         * Reads 0 when never set, which cannot be told apart from a real zero.
         */
        private int totalWords;

        public List<String> getCauseNames() {
            return causeNames;
        }

        public String getDocNo() {
            return docNo;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getPdId() {
            return pdId;
        }

        public String getProDate() {
            return proDate;
        }

        public String getProName() {
            return proName;
        }

        public List<SearchFileRecommendVO> getRecommendInfos() {
            return recommendInfos;
        }

        public List<SearchFileStructureVO> getStructuredContents() {
            return structuredContents;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalWords() {
            return totalWords;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isShowPayPage() {
            return showPayPage;
        }

        public void setCauseNames(List<String> causeNames) {
            this.causeNames = causeNames;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public void setProDate(String proDate) {
            this.proDate = proDate;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setRecommendInfos(List<SearchFileRecommendVO> recommendInfos) {
            this.recommendInfos = recommendInfos;
        }

        public void setShowPayPage(boolean showPayPage) {
            this.showPayPage = showPayPage;
        }

        public void setStructuredContents(List<SearchFileStructureVO> structuredContents) {
            this.structuredContents = structuredContents;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalWords(int totalWords) {
            this.totalWords = totalWords;
        }
    }
}
