/*
 * Models a response extending BaseVO whose body is a list of entries. Each entry extends
 * SimpleBannerInfo from the XBanner library, so the list can be handed to a banner view directly,
 * and overrides getXBannerUrl to return its own pictureUrl.
 */
package com.fenverex.headline.vo;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class MainMajorcaseListVO extends BaseVO {


    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean extends SimpleBannerInfo{

        private String desc;
        /**
         * A long, matching MainNewsHotVO but not MainMajorcaseMoreDetailVO, which keeps hotNewsId
         * as an int.
         */
        private long hotNewsId;
        private String pictureUrl;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String publishTime;
        private int readCount;
        private String title;

        public String getDesc() {
            return desc;
        }

        public long getHotNewsId() {
            return hotNewsId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHotNewsId(long hotNewsId) {
            this.hotNewsId = hotNewsId;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        //告诉banner加载哪张图片
        @Override
        public String getXBannerUrl() {
            // Reads the same field as getPictureUrl, so setPictureUrl also changes the banner
            // image, and a null URL is handed to the banner unchanged.
            return pictureUrl;
        }
    }
}
