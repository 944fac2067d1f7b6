/*
 * Holds grouped law search results. BodyBean holds a list of ResultBean groups, and each group has
 * a name, a type, two counts, a more-flag kept as a String, and its own list of ResultListBean
 * rows. WisdomLawListVTwoVO and WisdomLawMoreListVO use ResultListBean and ResultBean directly as
 * field types, so changing their fields changes those responses too. Everything is stored and read
 * as given, with lists held by reference.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class WisdomLawListVO extends BaseVO{

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Groups are kept in the order supplied; the list is null until setResult is called.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Static, and used on its own as the whole body of WisdomLawMoreListVO.
         */
        public static class ResultBean {
            /**
             * A String, not a boolean, so callers must test its text rather than a flag; no values
             * for it are defined here.
             */
            private String isHaveMore;
            private String name;
            /**
             * number and total are separate ints, with no rule tying them to each other or to the
             * size of resultList.
             */
            private int number;
            private int total;
            private String type;
            private List<ResultListBean> resultList;

            public String getIsHaveMore() {
                return isHaveMore;
            }

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public List<ResultListBean> getResultList() {
                return resultList;
            }

            public int getTotal() {
                return total;
            }

            public String getType() {
                return type;
            }

            public void setIsHaveMore(String isHaveMore) {
                this.isHaveMore = isHaveMore;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setResultList(List<ResultListBean> resultList) {
                this.resultList = resultList;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * One law entry; it is also the element type of WisdomLawListVTwoVO's data list.
             */
            public static class ResultListBean {
                /**
                 * activeDate and publishDate are Strings; nothing here parses them or checks their
                 * order.
                 */
                private String activeDate;
                private String forwardUrl;
                /**
                 * isCollect is a String exposed as getIsCollect/setIsCollect, while isRead is a
                 * boolean exposed as isRead/setRead, so the two markers differ in both type and
                 * property naming.
                 */
                private String isCollect;
                private boolean isRead;
                private String lawsId;
                private String publishDate;
                private String publisherName;
                private String summary;
                private String title;
                /**
                 * Free text; nothing here maps it to a fixed set of values.
                 */
                private String timelinessName;

                public String getActiveDate() {
                    return activeDate;
                }

                public String getForwardUrl() {
                    return forwardUrl;
                }

                public String getIsCollect() {
                    return isCollect;
                }

                public String getLawsId() {
                    return lawsId;
                }

                public String getPublishDate() {
                    return publishDate;
                }

                public String getPublisherName() {
                    return publisherName;
                }

                public String getSummary() {
                    return summary;
                }

                public String getTimelinessName() {
                    return timelinessName;
                }

                public String getTitle() {
                    return title;
                }

                public boolean isRead() {
                    return isRead;
                }

                public void setActiveDate(String activeDate) {
                    this.activeDate = activeDate;
                }

                public void setForwardUrl(String forwardUrl) {
                    this.forwardUrl = forwardUrl;
                }

                public void setIsCollect(String isCollect) {
                    this.isCollect = isCollect;
                }

                public void setLawsId(String lawsId) {
                    this.lawsId = lawsId;
                }

                public void setPublishDate(String publishDate) {
                    this.publishDate = publishDate;
                }

                public void setPublisherName(String publisherName) {
                    this.publisherName = publisherName;
                }

                public void setRead(boolean read) {
                    isRead = read;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public void setTimelinessName(String timelinessName) {
                    this.timelinessName = timelinessName;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
