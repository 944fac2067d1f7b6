/*
 * Extends BaseVO with one page of law search results: a total page count and a list of items, each
 * with an id, label, picture url, summary, title and publish date.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of the law search.
 */
public class LawSearchListVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Reads 0 until assigned, and that is indistinguishable here from a result with no pages.
         */
        private int totalPage;
        private List<ListBean> data;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getData() {
            return data;
        }

        public static class ListBean {
            private String id;
            private String label;
            private String pictureUrl;
            /**
             * Held as a long, unlike the String time fields of the news beans; this class fixes no
             * unit for it.
             */
            private long publishDate;
            private String summary;
            private String title;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
