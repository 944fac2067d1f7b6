/*
 * Response type extending BaseVO with a body describing one item in detail: id, title, summary,
 * content, category, publish date, a picture URL, a forward URL with its picture URL, and a
 * collect marker. Every body field is a String, including id and isCollect, so callers compare
 * text rather than numbers or booleans and must handle null for any field left unset.
 */
package com.fenverex.headline.vo;

public class DynamicItemDetailVO extends BaseVO {

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        private String category;
        private String content;
        private String forwardPictureUrl;
        private String forwardUrl;
        /**
         * The id is a String here, unlike the int id in DemoDataVO.BodyData.BodyData, so the two
         * cannot be assigned to each other without conversion.
         */
        private String id;
        /**
         * isCollect is a String, not a boolean; with the getter getIsCollect, bean-style access
         * names the property isCollect rather than collect.
         */
        private String isCollect;
        private String pictureUrl;
        private String publishDate;
        private String summary;
        private String title;

        public String getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public String getForwardPictureUrl() {
            return forwardPictureUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForwardPictureUrl(String forwardPictureUrl) {
            this.forwardPictureUrl = forwardPictureUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
