/*
 * Carries one page of messages left for lawyers. body holds the page's ListBean items in data,
 * together with the total page count, which a pager can compare with its current page to tell
 * whether more pages remain.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of messages left for lawyers.
 */
public class MyWordListVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ListBean> data;
        /**
         * Reads 0 when never filled.
         */
        private int totalPage;

        public List<ListBean> getData() {
            return data;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {
            private String content;
            /**
             * The date is an int, unlike the long publishTime in MyWordDetailVo, so the two cannot
             * be compared without knowing each one's unit.
             */
            private int date;
            private int lawyerCount;
            private String messageId;

            public String getContent() {
                return content;
            }

            public int getDate() {
                return date;
            }

            public int getLawyerCount() {
                return lawyerCount;
            }

            public String getMessageId() {
                return messageId;
            }
        }
    }
}
