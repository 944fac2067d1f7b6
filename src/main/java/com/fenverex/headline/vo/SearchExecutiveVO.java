/*
 * Extends BaseVO with a body listing document items: BodyData inherits from SearchCommonVO and
 * adds a data list of ItemBean entries. Each ItemBean holds the same fields as
 * SearchExecutiveDetailVO.BodyData minus apId and recommendInfos, with an id field in their place.
 * Everything is stored and returned as given.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchExecutiveVO extends BaseVO{

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    /**
     * Extends SearchCommonVO, so it also carries whatever that class declares alongside the data
     * list.
     */
    public static class BodyData extends SearchCommonVO {

        /**
         * Null until setData runs; an empty list and a missing one are different states, and
         * callers must handle both.
         */
        private List<ItemBean> data;

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }

        public static class ItemBean {

            private String content;
            private String forwardUrl;
            private String id;
            /**
             * The accessors are isCollect and setCollect, so JavaBeans naming exposes this field
             * as the property collect.
             */
            private boolean isCollect;
            private String pDate;
            private String pNo;
            private String pOrganization;
            private boolean showPayPage;
            private String title;
            /**
             * Defaults to 0 when never set, which reads the same as a genuine zero count.
             */
            private int totalWords;

            public String getContent() {
                return content;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getTotalWords() {
                return totalWords;
            }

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

            public void setCollect(boolean collect) {
                isCollect = collect;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public void setId(String id) {
                this.id = id;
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
}
