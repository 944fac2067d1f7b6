/*
 * Models a response extending BaseVO whose body is a list of entries, each with three strings for
 * an id, content and time, stored and returned unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class MajorcaseTimelineVO extends BaseVO {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String newsId;
        private String statusContent;
        /**
         * Kept as text, so ordering entries by time needs parsing by the caller.
         */
        private String statusTime;

        public String getNewsId() {
            return newsId;
        }

        public String getStatusContent() {
            return statusContent;
        }

        public String getStatusTime() {
            return statusTime;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
        }

        public void setStatusTime(String statusTime) {
            this.statusTime = statusTime;
        }
    }
}
