/*
 * Carries the recommend page as one body with three lists: daily reading items, big specials and
 * carousel slides. ReadEveryDayBean has setters only for commentCount and read.
 * CarouselDataListBean implements the XBanner library's BaseBannerInfo, so the slides can be
 * handed to an XBanner view as its data.
 */
package com.fenverex.headline.vo;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import java.util.List;

/**
 * The recommend page.
 */
public class NewsMainRecommendVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ReadEveryDayBean> readEveryDay;
        private List<BigSpecialBean> bigSpecial;
        private List<CarouselDataListBean> carouselDataList;

        /**
         * Returns the stored list itself, not a copy, so a setRead on an element is seen by every
         * holder of this body.
         */
        public List<ReadEveryDayBean> getReadEveryDay() {
            return readEveryDay;
        }

        public List<CarouselDataListBean> getCarouselDataList() {
            return carouselDataList;
        }

        /**
         * Repeats the fields of NewLawDetailPointVO.BodyBean and adds industryList, isBigPicture,
         * isHot and sourceName. Only commentCount and read can be changed after filling.
         */
        public static class ReadEveryDayBean {
            private String author;
            private String avatar;
            private String commentCount;
            private String forwardCount;
            private List<String> industryList;
            private String isBigPicture;
            /**
             * isHot, like isBigPicture, is a String flag compared as text.
             */
            private String isHot;
            private String likeCount;
            private List<String> picture;
            private String publishTime;
            /**
             * Defaults to false until setRead is called.
             */
            private boolean read;
            private String sourceName;
            private String summary;
            private String title;
            private String type;
            private String typeId;

            public String getAuthor() {
                return author;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getForwardCount() {
                return forwardCount;
            }

            public List<String> getIndustryList() {
                return industryList;
            }

            public String getIsBigPicture() {
                return isBigPicture;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public List<String> getPicture() {
                return picture;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public boolean isRead() {
                return read;
            }

            public void setRead(boolean read) {
                this.read = read;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getTypeId() {
                return typeId;
            }
        }

        /**
         * Each big special holds a picture URL, a title and a type, all as strings with getters
         * only.
         */
        public static class BigSpecialBean {
            private String pictureUrl;
            private String title;
            private String type;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Implementing BaseBannerInfo lets an XBanner carousel take these objects directly as its
         * slide data.
         */
        public static class CarouselDataListBean implements BaseBannerInfo {
            private String desc;
            private String title;
            private String type;
            private String typeId;
            private String xBannerUrl;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getTypeId() {
                return typeId;
            }

            /**
             * Supplies the image address the banner uses for this slide; it is kept as a String.
             */
            public String getXBannerUrl() {
                return xBannerUrl;
            }
        }
    }
}
