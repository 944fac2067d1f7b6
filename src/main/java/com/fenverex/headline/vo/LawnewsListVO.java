/*
 * Extends BaseVO with a list of news items, each with an id, picture url and title, plus an
 * isFocusSpecial flag held as a String.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A news list.
 */
public class LawnewsListVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Null until assigned; each item is read-only here.
         */
        private List<NewsListBean> newsList;
        /**
         * A String rather than a boolean, so it is tested by comparing its text.
         */
        private String isFocusSpecial;

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public String getIsFocusSpecial() {
            return isFocusSpecial;
        }

        public static class NewsListBean {
            private String newsId;
            private String pictureUrl;
            private String title;

            public String getNewsId() {
                return newsId;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
