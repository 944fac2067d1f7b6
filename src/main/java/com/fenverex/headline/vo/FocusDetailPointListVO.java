/*
 * Holds a list of point entries as plain data. It has the same body-list pattern as the other list
 * types, but many BodyBean fields are typed Object and stored exactly as given. Accessors assign
 * and return fields directly, so no conversion or ordering happens in this class.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class FocusDetailPointListVO extends BaseVO{


    /**
     * Null until setBody is called; getBody returns the same list instance that was set.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String author;
        private String avatar;
        /**
         * bigSpecialTypeName, desc, industryList, isBigPicture, isHot, params, readCount and
         * sourceName are all Object. Any value fits, so a reader must check the runtime type
         * before casting. industryList and isBigPicture are typed List<String> and String in the
         * news list bean, so code that moves data between the two types cannot assign these fields
         * directly.
         */
        private Object bigSpecialTypeName;
        /**
         * commentCount, forwardCount and likeCount are ints that default to 0, while readCount
         * below is an Object that defaults to null, so the two kinds of counter need different
         * checks for "not set".
         */
        private int commentCount;
        private Object desc;
        private int forwardCount;
        private Object industryList;
        private Object isBigPicture;
        private Object isHot;
        private int likeCount;
        private Object params;
        private String publishTime;
        private Object readCount;
        /**
         * Defaults to 0 and is only stored; this class never sorts the body list by it.
         */
        private int sort;
        private Object sourceName;
        private String summary;
        private String title;
        private String type;
        private String typeId;
        /**
         * Stored by reference and null until set, as with the other list fields.
         */
        private List<String> picture;
        /**
         * Defaults to false and changes only through setRead.
         */
        private boolean isRead;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public Object getBigSpecialTypeName() {
            return bigSpecialTypeName;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public Object getDesc() {
            return desc;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public Object getIndustryList() {
            return industryList;
        }

        public Object getIsBigPicture() {
            return isBigPicture;
        }

        public Object getIsHot() {
            return isHot;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public Object getParams() {
            return params;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public Object getReadCount() {
            return readCount;
        }

        public int getSort() {
            return sort;
        }

        public Object getSourceName() {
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

        public List<String> getPicture() {
            return picture;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBigSpecialTypeName(Object bigSpecialTypeName) {
            this.bigSpecialTypeName = bigSpecialTypeName;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public void setIndustryList(Object industryList) {
            this.industryList = industryList;
        }

        public void setIsBigPicture(Object isBigPicture) {
            this.isBigPicture = isBigPicture;
        }

        public void setIsHot(Object isHot) {
            this.isHot = isHot;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReadCount(Object readCount) {
            this.readCount = readCount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSourceName(Object sourceName) {
            this.sourceName = sourceName;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setRead(boolean read) {
            isRead = read;
        }
    }
}
