/*
 * Extends BaseVO with one page of hot-news search results: a list of items that carry only a
 * title, plus a next-page flag.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of hot-news search results.
 */
public class HotNewsListSearchVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * The next-page flag is a String rather than a boolean, so callers compare its text
         * instead of testing it; it is null until assigned.
         */
        private String isHasNextPage;
        private List<NewsHotQueryVOListBean> newsHotQueryVOList;

        public String getIsHasNextPage() {
            return isHasNextPage;
        }

        public List<NewsHotQueryVOListBean> getNewsHotQueryVOList() {
            return newsHotQueryVOList;
        }

        /**
         * Each result exposes only its title.
         */
        public static class NewsHotQueryVOListBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
