/*
 * Holds one page of item records under a body field, with paging and sort metadata beside the list
 * of items. The outer class extends BaseVO and wraps a single BodyData. BodyData carries the page
 * counters, query and sort strings, and a list of ItemBean rows; each ItemBean holds string
 * attributes and two string lists. Nothing is computed or checked: every accessor reads or writes
 * one field, so any relation between counts, pages and list size is whatever the caller stored.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class BrandTypeVO extends BaseVO {

    /**
     * Null until setBody is called, so a caller reading getBody().getData() must check both levels
     * for null.
     */
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    /**
     * Static nested, so a BodyData can be created without a BrandTypeVO instance and attached
     * later through setBody.
     */
    public static class BodyData {

        /**
         * pageNo, pageSize, totalCount and totalPage are plain ints that default to 0. The class
         * does not derive totalPage from totalCount and pageSize: for example, totalCount 45 with
         * pageSize 20 gives totalPage 3 only if whoever fills the object sets it that way.
         */
        private int pageNo;
        private int pageSize;
        private String queryId;
        private String sortField;
        private String sortOrder;
        private int totalCount;
        private int totalPage;
        /**
         * Stored and returned by reference with no copy, so changes made to the list after
         * setData, or through getData, show up in this object. The field is null until set, not an
         * empty list.
         */
        private List<ItemBean> data;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getQueryId() {
            return queryId;
        }

        public void setQueryId(String queryId) {
            this.queryId = queryId;
        }

        public String getSortField() {
            return sortField;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }

        /**
         * Static nested like BodyData and holds one row of data. Every scalar field, including the
         * date and the collect flag, is kept as a String, so no parsing or format check happens
         * here.
         */
        public static class ItemBean {

            /**
             * applicationDate is kept as text exactly as set; any date format comes from whoever
             * fills it.
             */
            private String applicationDate;
            private String applicationNo;
            private String forwardUrl;
            private String interClassification;
            private String interClassificationName;
            /**
             * isCollect is a String, not a boolean, and its accessors follow the
             * getIsCollect/setIsCollect pattern, so the bean property name is isCollect.
             */
            private String isCollect;
            private String registerNo;
            private String registrantChineseName;
            private String trademarkDesignDesc;
            private String trademarkId;
            private String trademarkName;
            private String trademarkPictureUrl;
            private String trademarkStatus;
            private String trademarkType;
            private String trademarkTypeName;
            /**
             * Both co-owner lists are held by reference and default to null, so an item with no
             * co-owners may carry null rather than an empty list.
             */
            private List<String> coOwnerChineseName;
            private List<String> coOwnerEnglishName;

            public String getApplicationDate() {
                return applicationDate;
            }

            public void setApplicationDate(String applicationDate) {
                this.applicationDate = applicationDate;
            }

            public String getApplicationNo() {
                return applicationNo;
            }

            public void setApplicationNo(String applicationNo) {
                this.applicationNo = applicationNo;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public String getInterClassification() {
                return interClassification;
            }

            public void setInterClassification(String interClassification) {
                this.interClassification = interClassification;
            }

            public String getInterClassificationName() {
                return interClassificationName;
            }

            public void setInterClassificationName(String interClassificationName) {
                this.interClassificationName = interClassificationName;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getRegisterNo() {
                return registerNo;
            }

            public void setRegisterNo(String registerNo) {
                this.registerNo = registerNo;
            }

            public String getRegistrantChineseName() {
                return registrantChineseName;
            }

            public void setRegistrantChineseName(String registrantChineseName) {
                this.registrantChineseName = registrantChineseName;
            }

            public String getTrademarkDesignDesc() {
                return trademarkDesignDesc;
            }

            public void setTrademarkDesignDesc(String trademarkDesignDesc) {
                this.trademarkDesignDesc = trademarkDesignDesc;
            }

            public String getTrademarkId() {
                return trademarkId;
            }

            public void setTrademarkId(String trademarkId) {
                this.trademarkId = trademarkId;
            }

            public String getTrademarkName() {
                return trademarkName;
            }

            public void setTrademarkName(String trademarkName) {
                this.trademarkName = trademarkName;
            }

            public String getTrademarkPictureUrl() {
                return trademarkPictureUrl;
            }

            public void setTrademarkPictureUrl(String trademarkPictureUrl) {
                this.trademarkPictureUrl = trademarkPictureUrl;
            }

            public String getTrademarkStatus() {
                return trademarkStatus;
            }

            public void setTrademarkStatus(String trademarkStatus) {
                this.trademarkStatus = trademarkStatus;
            }

            public String getTrademarkType() {
                return trademarkType;
            }

            public void setTrademarkType(String trademarkType) {
                this.trademarkType = trademarkType;
            }

            public String getTrademarkTypeName() {
                return trademarkTypeName;
            }

            public void setTrademarkTypeName(String trademarkTypeName) {
                this.trademarkTypeName = trademarkTypeName;
            }

            public List<String> getCoOwnerChineseName() {
                return coOwnerChineseName;
            }

            public void setCoOwnerChineseName(List<String> coOwnerChineseName) {
                this.coOwnerChineseName = coOwnerChineseName;
            }

            public List<String> getCoOwnerEnglishName() {
                return coOwnerEnglishName;
            }

            public void setCoOwnerEnglishName(List<String> coOwnerEnglishName) {
                this.coOwnerEnglishName = coOwnerEnglishName;
            }
        }
    }
}
