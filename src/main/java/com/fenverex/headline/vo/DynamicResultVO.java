/*
 * Response type extending BaseVO whose body combines three lists for one page of results:
 * dynamics, reusing DynamicListVO.BodyData.DynamicData, news as NewsData, and special as
 * SpecialData. Paging state sits beside them: pageNo, pageSize, totalPage, a Long totalCount and
 * an isNextPage flag. All fields are filled and read through plain accessors with no checks, and
 * each list stays null until set. Because dynamics points into DynamicListVO, edits to that nested
 * class also change this body's shape.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class DynamicResultVO extends BaseVO {

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {
        private List<DynamicListVO.BodyData.DynamicData> dynamics;
        private List<NewsData> news;
        private int pageNo;
        private int pageSize;
        private List<SpecialData> special;
        /**
         * totalCount is a boxed Long, unlike the int paging fields, so it is null when never set
         * and unboxing it into a long then throws NullPointerException; pageNo, pageSize and
         * totalPage read 0 instead.
         */
        private Long totalCount;
        private int totalPage;
        /**
         * Starts false; exposed as isNextPage() and setNextPage(boolean), so bean-style access
         * sees a property named nextPage.
         */
        private boolean isNextPage;

        public List<DynamicListVO.BodyData.DynamicData> getDynamics() {
            return dynamics;
        }

        public List<NewsData> getNews() {
            return news;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<SpecialData> getSpecial() {
            return special;
        }

        public Long getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public boolean isNextPage() {
            return isNextPage;
        }

        public void setDynamics(List<DynamicListVO.BodyData.DynamicData> dynamics) {
            this.dynamics = dynamics;
        }

        public void setNews(List<NewsData> news) {
            this.news = news;
        }

        /**
         * The parameter name nextPage differs from the field isNextPage, so the field is assigned
         * without a this. prefix.
         */
        public void setNextPage(boolean nextPage) {
            isNextPage = nextPage;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSpecial(List<SpecialData> special) {
            this.special = special;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One special entry: its id, name, title, picture URL, publish time string, a sourceBlock
         * string and an int commentCount, which reads 0 when never set.
         */
        public static class SpecialData {
            private int commentCount;
            private String pictureUrl;
            private String publicTime;
            private String sourceBlock;
            private String specialId;
            private String specialName;
            private String title;

            public int getCommentCount() {
                return commentCount;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPublicTime() {
                return publicTime;
            }

            public String getSourceBlock() {
                return sourceBlock;
            }

            public String getSpecialId() {
                return specialId;
            }

            public String getSpecialName() {
                return specialName;
            }

            public String getTitle() {
                return title;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPublicTime(String publicTime) {
                this.publicTime = publicTime;
            }

            public void setSourceBlock(String sourceBlock) {
                this.sourceBlock = sourceBlock;
            }

            public void setSpecialId(String specialId) {
                this.specialId = specialId;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One news entry with id, title, content, picture URL and publish time, all strings;
         * unlike DynamicData it has no summary field, so items cannot be moved between the news
         * and dynamics lists without conversion.
         */
        public static class NewsData {
            private String content;
            private String newsId;
            private String pictureUrl;
            private String publicTime;
            private String title;

            public String getContent() {
                return content;
            }

            public String getNewsId() {
                return newsId;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getPublicTime() {
                return publicTime;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPublicTime(String publicTime) {
                this.publicTime = publicTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
