/*
 * Holds a list response of viewpoint entries: a body with a reported total and the result entries.
 * BodyBean and ResultListBean are static nested classes, so either can be created without an outer
 * instance. Every method only stores or returns a field.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class WisdomPointListVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Reported total. It is not derived from resultList, so the two can differ.
         */
        private int total;
        private List<ResultListBean> resultList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {

            /**
             * Entry id. The accessors use the same spelling as the field, so the bean property is
             * viewpintId.
             */
            private String viewpintId;
            private String title;
            private String forwardUrl;
            private String summary;
            /**
             * Publish time stored as text, with no parsing or formatting here.
             */
            private String publishTime;
            /**
             * Collection state kept as a String, unlike isRead and isShow, which are booleans.
             */
            private String isCollect;
            /**
             * A boolean field named with an is prefix gets the accessors isRead() and setRead(),
             * so its bean property name is read, not isRead; isShow works the same way.
             */
            private boolean isRead;
            private boolean isShow;
            private String author;
            private String forwardPictureUrl;

            public String getViewpintId() {
                return viewpintId;
            }

            public void setViewpintId(String viewpintId) {
                this.viewpintId = viewpintId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public boolean isRead() {
                return isRead;
            }

            public void setRead(boolean read) {
                isRead = read;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getForwardPictureUrl() {
                return forwardPictureUrl;
            }

            public void setForwardPictureUrl(String forwardPictureUrl) {
                this.forwardPictureUrl = forwardPictureUrl;
            }
        }
    }
}
