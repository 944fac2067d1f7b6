/*
 * Extends BaseVO with the full detail of one news item: text, author, source, times, counts,
 * forwarding links, a list of industry tags and a licence record. Only the collect state, like
 * state and like count have setters, so a screen can reflect a collect or like action in place
 * while every other field stays as it was filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The detail of a news item.
 */
public class LawnewsDetailVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String author;
        private String avatar;
        private int commentCount;
        private String content;
        private String forwardPictureUrl;
        private String forwardUrl;
        private List<IndustryListDataBean> industryList;
        /**
         * The collect, follow and like states are Strings rather than booleans, so callers compare
         * their text.
         */
        private String isCollect;
        private String isFocusWxPublic;
        private String isLike;
        /**
         * Null until assigned. Once a LicenseInfoBean exists, its expire flag starts as true, so a
         * record with no licence data reads as expired.
         */
        private LicenseInfoBean licenseInfo;
        /**
         * Changes only through setLikeCount; nothing here keeps it in step with isLike.
         */
        private int likeCount;
        /**
         * publicTime and publishTime are held as two separate strings, and this class does not
         * relate them.
         */
        private String publicTime;
        private String publishTime;
        private String sourceName;
        private String title;
        private String wxPublicId;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCommentCount() {
            return commentCount;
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

        public List<IndustryListDataBean> getIndustryList() {
            return industryList;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getIsFocusWxPublic() {
            return isFocusWxPublic;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public LicenseInfoBean getLicenseInfo() {
            return licenseInfo;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getTitle() {
            return title;
        }

        public String getWxPublicId() {
            return wxPublicId;
        }
    }

    /**
     * Declared directly inside LawnewsDetailVO rather than inside BodyBean, so it is referred to
     * as LawnewsDetailVO.IndustryListDataBean.
     */
    public static class IndustryListDataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
