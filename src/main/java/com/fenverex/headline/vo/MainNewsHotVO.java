/*
 * Models a response extending BaseVO whose body is a list of entries, each with a long id, two int
 * counts, a picture URL and a title, all set and read directly without checks.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class MainNewsHotVO extends BaseVO {


    /**
     * Null until set; callers iterating it must test for null, while an empty list simply yields
     * no entries.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Ints default to 0, so an unset count cannot be told apart from a true zero.
         */
        private int commentCount;
        private long hotNewsId;
        private String pictureUrl;
        private int readCount;
        private String title;

        public int getCommentCount() {
            return commentCount;
        }

        public long getHotNewsId() {
            return hotNewsId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getTitle() {
            return title;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setHotNewsId(long hotNewsId) {
            this.hotNewsId = hotNewsId;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
