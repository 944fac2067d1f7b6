/*
 * Response type extending BaseVO whose body is one page of dynamic items: a list of DynamicData
 * plus totalCount and totalPage. DynamicData holds each item's news id, status, title, summary,
 * content, picture URL, publish time and a categoryList string. DynamicResultVO reuses DynamicData
 * for its dynamics list, so any change to this nested class changes both response shapes.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class DynamicListVO extends BaseVO {

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {
        private List<DynamicData> data;
        /**
         * totalCount and totalPage are primitive ints and read 0 when never set, so 0 looks the
         * same as absent; this class does not check them against data.size().
         */
        private int totalCount;
        private int totalPage;

        public List<DynamicData> getData() {
            return data;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setData(List<DynamicData> data) {
            this.data = data;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public static class DynamicData {

            /**
             * Holds all categories in one String, not a List; this class does not split it.
             */
            private String categoryList;
            private String content;
            private String newsId;
            /**
             * newsStatus is kept as free text, with no fixed set of values defined in this class.
             */
            private String newsStatus;
            private String pictureUrl;
            private String publishTime;
            private String summary;
            private String title;


            public String getCategoryList() {
                return categoryList;
            }

            public String getContent() {
                return content;
            }

            public String getNewsId() {
                return newsId;
            }

            public String getNewsStatus() {
                return newsStatus;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }

            public void setCategoryList(String categoryList) {
                this.categoryList = categoryList;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public void setNewsStatus(String newsStatus) {
                this.newsStatus = newsStatus;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
