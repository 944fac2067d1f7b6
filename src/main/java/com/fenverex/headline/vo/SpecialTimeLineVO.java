/*
 * Holds a list of BodyBean entries as its body, extending BaseVO; each entry pairs a description
 * and a news id with a time string, all stored and returned unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SpecialTimeLineVO extends BaseVO {

    /**
     * Null until setBody and returned by reference.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String desc;
        private String newsId;
        /**
         * Kept as a string and never parsed here.
         */
        private String publicTime;

        public String getDesc() {
            return desc;
        }

        public String getNewsId() {
            return newsId;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }
    }
}
