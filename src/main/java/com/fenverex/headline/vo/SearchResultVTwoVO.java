/*
 * Models a combined search result whose BodyBean groups hits by section. Most sections reuse body
 * types from other view objects: big specials, places, focus, hot news, topics, viewpoints and
 * laws. The news and recommend sections use the RecommendBean and NewsBean types nested here. The
 * outer class extends BaseVO and only wraps the body. Every section is an independent list that
 * stays null until set, so a result can fill some sections and leave others absent.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchResultVTwoVO extends BaseVO{

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Each of these section lists is typed by another view object's nested BodyBean, so
         * changing that class changes what this section carries.
         */
        private List<MainSpecialListVO.BodyBean> bigSpecial;
        private List<LocalCityListVO.BodyBean> place;
        /**
         * focus and hotnews share the MainFocusModelListVO.BodyBean element type, so code written
         * for one section's items also accepts the other's.
         */
        private List<MainFocusModelListVO.BodyBean> focus;
        private List<MainFocusModelListVO.BodyBean> hotnews;
        private List<MainNewLawVO.BodyBean> topic;
        private List<PointMainlistVO.BodyBean> viewpoint;

        private List<NewlawListVO.BodyBean> laws;
        /**
         * news and recommend are the two sections typed by the beans nested below, not by another
         * view object's body.
         */
        private List<NewsBean> news;
        private List<RecommendBean> recommend;

        public List<NewlawListVO.BodyBean> getLaws() {
            return laws;
        }

        public void setLaws(List<NewlawListVO.BodyBean> laws) {
            this.laws = laws;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        public List<MainSpecialListVO.BodyBean> getBigSpecial() {
            return bigSpecial;
        }

        public void setBigSpecial(List<MainSpecialListVO.BodyBean> bigSpecial) {
            this.bigSpecial = bigSpecial;
        }

        public List<LocalCityListVO.BodyBean> getPlace() {
            return place;
        }

        public void setPlace(List<LocalCityListVO.BodyBean> place) {
            this.place = place;
        }

        public List<MainFocusModelListVO.BodyBean> getFocus() {
            return focus;
        }

        public void setFocus(List<MainFocusModelListVO.BodyBean> focus) {
            this.focus = focus;
        }

        public List<MainFocusModelListVO.BodyBean> getHotnews() {
            return hotnews;
        }

        public void setHotnews(List<MainFocusModelListVO.BodyBean> hotnews) {
            this.hotnews = hotnews;
        }

        public List<MainNewLawVO.BodyBean> getTopic() {
            return topic;
        }

        public void setTopic(List<MainNewLawVO.BodyBean> topic) {
            this.topic = topic;
        }

        public List<PointMainlistVO.BodyBean> getViewpoint() {
            return viewpoint;
        }

        public void setViewpoint(List<PointMainlistVO.BodyBean> viewpoint) {
            this.viewpoint = viewpoint;
        }

        /**
         * One recommended item of mixed kind. type and typeId are plain text beside separate ids,
         * newsId, bigSpecialId and viewpintId, and no field records which of those ids applies to
         * a given item. The int counts read as 0 when unset.
         */
        public static class RecommendBean {

            private int commentCount;
            private String title;
            private String summary;
            private int likeCount;
            private String content;
            private int forwardCount;
            private String author;
            private String avatar;
            private String desc;
            private String newsId;
            private String type;
            private String bigSpecialTypeName;
            private String bigSpecialId;
            /**
             * isBigPicture is a String, not a boolean, so it uses getIsBigPicture and
             * setIsBigPicture rather than is-style accessors, and its values are text.
             */
            private String isBigPicture;
            private String sourceBlock;
            private String sourceName;
            private String publishTime;
            private String typeId;
            /**
             * viewpintId is used as spelled; its accessors carry the same spelling, so bean tools
             * see a property named viewpintId.
             */
            private String viewpintId;
            /**
             * A list of strings stored by reference; null and an empty list are different states
             * for callers.
             */
            private List<String> picture;

            public String getBigSpecialId() {
                return bigSpecialId;
            }

            public void setBigSpecialId(String bigSpecialId) {
                this.bigSpecialId = bigSpecialId;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getViewpintId() {
                return viewpintId;
            }

            public void setViewpintId(String viewpintId) {
                this.viewpintId = viewpintId;
            }

            public String getBigSpecialTypeName() {
                return bigSpecialTypeName;
            }

            public void setBigSpecialTypeName(String bigSpecialTypeName) {
                this.bigSpecialTypeName = bigSpecialTypeName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSourceBlock() {
                return sourceBlock;
            }

            public void setSourceBlock(String sourceBlock) {
                this.sourceBlock = sourceBlock;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public List<String> getPicture() {
                return picture;
            }

            public void setPicture(List<String> picture) {
                this.picture = picture;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getForwardCount() {
                return forwardCount;
            }

            public void setForwardCount(int forwardCount) {
                this.forwardCount = forwardCount;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getIsBigPicture() {
                return isBigPicture;
            }

            public void setIsBigPicture(String isBigPicture) {
                this.isBigPicture = isBigPicture;
            }
        }

        /**
         * One item of the news section. Unlike RecommendBean it types specialList and content as
         * Object, so their runtime type depends on what was assigned, and callers must check
         * before casting.
         */
        public static class NewsBean {

            private String newsId;
            private String title;
            /**
             * A primitive int, so a missing comment count reads as 0.
             */
            private int commentCount;
            /**
             * isBigSpecial and isBigPicture are strings exposed through get and set accessors, not
             * booleans.
             */
            private String isBigSpecial;
            private String isBigPicture;
            /**
             * Typed as Object, so no structure is enforced here; casting it to a concrete type
             * throws ClassCastException if the assigned value is of another type.
             */
            private Object specialList;
            private String sourceBlock;
            private String sourceName;
            /**
             * The field is publishTime, but its accessors are getPublicTime and setPublicTime, so
             * bean-style access sees a property named publicTime. RecommendBean exposes the same
             * kind of value as publishTime.
             */
            private String publishTime;
            /**
             * industryList and picture are string lists stored by reference and null until set.
             */
            private List<String> industryList;
            private List<String> picture;
            /**
             * content is Object here but a String in RecommendBean, so code shared between the two
             * item types cannot handle content the same way without a type check.
             */
            private Object content;

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getIsBigSpecial() {
                return isBigSpecial;
            }

            public void setIsBigSpecial(String isBigSpecial) {
                this.isBigSpecial = isBigSpecial;
            }

            public String getIsBigPicture() {
                return isBigPicture;
            }

            public void setIsBigPicture(String isBigPicture) {
                this.isBigPicture = isBigPicture;
            }

            public Object getSpecialList() {
                return specialList;
            }

            public void setSpecialList(Object specialList) {
                this.specialList = specialList;
            }

            public String getSourceBlock() {
                return sourceBlock;
            }

            public void setSourceBlock(String sourceBlock) {
                this.sourceBlock = sourceBlock;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            /**
             * Returns the publishTime field despite the accessor's name.
             */
            public String getPublicTime() {
                return publishTime;
            }

            public void setPublicTime(String publicTime) {
                this.publishTime = publicTime;
            }

            public List<String> getIndustryList() {
                return industryList;
            }

            public void setIndustryList(List<String> industryList) {
                this.industryList = industryList;
            }

            public List<String> getPicture() {
                return picture;
            }

            public void setPicture(List<String> picture) {
                this.picture = picture;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }
        }
    }
}
