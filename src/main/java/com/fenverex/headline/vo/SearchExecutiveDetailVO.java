/*
 * Extends BaseVO with a body describing one document: its title, content, word count and forward
 * URL, the pDate, pNo and pOrganization values, collect and showPayPage flags, and a list of
 * SearchFileRecommendVO entries. Fields are only stored and returned, with no checks or
 * conversions.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchExecutiveDetailVO extends BaseVO{

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        private String apId;
        private String content;
        private String forwardUrl;
        /**
         * The field is named isCollect, but its accessors are isCollect and setCollect, so under
         * JavaBeans naming the exposed property is collect, not isCollect.
         */
        private boolean isCollect;
        private String pDate;
        private String pNo;
        private String pOrganization;
        /**
         * Same element type as the recommendInfos list in SearchFileDetailVO; stored by reference
         * and null until set.
         */
        private List<SearchFileRecommendVO> recommendInfos;
        private boolean showPayPage;
        private String title;
        /**
         * Primitive int, so an unset count reads 0 and cannot be told apart from a real zero;
         * nothing checks that it matches content.
         */
        private int totalWords;

        public String getApId() {
            return apId;
        }

        public String getContent() {
            return content;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public List<SearchFileRecommendVO> getRecommendInfos() {
            return recommendInfos;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalWords() {
            return totalWords;
        }

        /**
         * With a single lower-case letter before the capital, JavaBeans decapitalization leaves
         * the property name as pDate, matching the field; the same holds for getpNo and
         * getpOrganization.
         */
        public String getpDate() {
            return pDate;
        }

        public String getpNo() {
            return pNo;
        }

        public String getpOrganization() {
            return pOrganization;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isShowPayPage() {
            return showPayPage;
        }

        public void setApId(String apId) {
            this.apId = apId;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public void setRecommendInfos(List<SearchFileRecommendVO> recommendInfos) {
            this.recommendInfos = recommendInfos;
        }

        public void setShowPayPage(boolean showPayPage) {
            this.showPayPage = showPayPage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalWords(int totalWords) {
            this.totalWords = totalWords;
        }

        public void setpDate(String pDate) {
            this.pDate = pDate;
        }

        public void setpNo(String pNo) {
            this.pNo = pNo;
        }

        public void setpOrganization(String pOrganization) {
            this.pOrganization = pOrganization;
        }
    }
}
