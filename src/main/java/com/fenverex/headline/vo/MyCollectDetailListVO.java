/*
 * Models a response extending BaseVO whose body is a list of entries, each a wide record mixing
 * strings, ints, booleans, lists and Object-typed values. Every accessor stores or returns its
 * field unchanged, with no parsing, copying or checks, so defaults are Java's own: null for
 * references, 0 for ints and false for booleans. Interpreting string-encoded flags, dates and
 * Object values is left to callers.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class MyCollectDetailListVO extends BaseVO {

    /**
     * Null until setBody runs; the list is kept by reference, so additions through the original
     * list appear in getBody().
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Each field is filled in independently; no setter reads or changes another field, so any
     * relation between, say, type, typeId and businessType is kept by whoever fills the object.
     */
    public static class BodyBean {

        /**
         * applyDate, judgementDate, publishDate and publishTime are all kept as strings, so
         * comparing or sorting by them requires parsing in the caller.
         */
        private String applyDate;
        private String applyNo;
        private String author;
        private String avatar;
        /**
         * Typed Object, as are isFocusWxPublic, isHot, params and sort; they hold whatever value
         * was assigned, so callers need instanceof checks before any cast.
         */
        private Object bigSpecialTypeName;
        /**
         * An int that defaults to 0 when unset, distinct from the String fields type and typeId
         * below.
         */
        private int businessType;
        private String caseNumber;
        private String category;
        private String causeName;
        private String channel;
        /**
         * Counts are ints defaulting to 0, so a missing count and a real zero look the same.
         */
        private int commentCount;
        private String courtName;
        private String desc;
        private String docNo;
        private int forwardCount;
        /**
         * A String rather than a boolean; checks on it compare text and must allow for null.
         */
        private String isBigPicture;
        private Object isFocusWxPublic;
        private Object isHot;
        private String judgementDate;
        private int likeCount;
        private Object params;
        private String pictureUrl;
        /**
         * posterUrl, pictureUrl, avatar and sourceUrl are strings stored as given; no URL checking
         * happens here, so an empty or malformed value reaches whatever loads it.
         */
        private String posterUrl;
        private String provinceName;
        private String publicityName;
        private String publicityType;
        private String publishDate;
        private String publishTime;
        private String publisherName;
        private String purchaser;
        private int readCount;
        /**
         * Typed Object, so any ordering value stored here must be cast and compared by the caller;
         * nothing in this class sorts the body by it.
         */
        private Object sort;
        private String sourceName;
        private String sourceUrl;
        private String summary;
        private String timelinessName;
        private String title;
        private String type;
        private String typeId;
        private String wxPublicId;
        /**
         * With getpNo and setpNo, the lowercase letter after get and set keeps the java.beans
         * property name as pNo, matching the field; the same holds for pOrganization.
         */
        private String pNo;
        private String pOrganization;
        /**
         * This and jumpWeb are booleans, false until set; isSelect() and setSelect drop the "is"
         * prefix of the field name.
         */
        private boolean isSelect;
        private boolean jumpWeb;
        /**
         * Null until set; like picture below, the given list is stored by reference, not copied.
         */
        private List<String> industryList;
        /**
         * Holds a list of strings, separate from the single pictureUrl string above; the two are
         * set independently, so one can be set while the other stays null.
         */
        private List<String> picture;
        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public Object getBigSpecialTypeName() {
            return bigSpecialTypeName;
        }

        public int getBusinessType() {
            return businessType;
        }

        public String getCaseNumber() {
            return caseNumber;
        }

        public String getCategory() {
            return category;
        }

        public String getCauseName() {
            return causeName;
        }

        public String getChannel() {
            return channel;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getDesc() {
            return desc;
        }

        public String getDocNo() {
            return docNo;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public String getIsBigPicture() {
            return isBigPicture;
        }

        public Object getIsFocusWxPublic() {
            return isFocusWxPublic;
        }

        public Object getIsHot() {
            return isHot;
        }

        public String getJudgementDate() {
            return judgementDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public Object getParams() {
            return params;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPublicityName() {
            return publicityName;
        }

        public String getPublicityType() {
            return publicityType;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public int getReadCount() {
            return readCount;
        }

        public Object getSort() {
            return sort;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceUrl() {
            return sourceUrl;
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

        public String getType() {
            return type;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getWxPublicId() {
            return wxPublicId;
        }

        public String getpNo() {
            return pNo;
        }

        public String getpOrganization() {
            return pOrganization;
        }

        /**
         * Returns the isSelect field, which only setSelect changes in this class.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public boolean isJumpWeb() {
            return jumpWeb;
        }

        /**
         * Setters accept any value, including null and empty strings, and overwrite the previous
         * one; calling one twice keeps only the last value.
         */
        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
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

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setCaseNumber(String caseNumber) {
            this.caseNumber = caseNumber;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCauseName(String causeName) {
            this.causeName = causeName;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCourtName(String courtName) {
            this.courtName = courtName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public void setIsBigPicture(String isBigPicture) {
            this.isBigPicture = isBigPicture;
        }

        public void setIsFocusWxPublic(Object isFocusWxPublic) {
            this.isFocusWxPublic = isFocusWxPublic;
        }

        public void setIsHot(Object isHot) {
            this.isHot = isHot;
        }

        public void setJudgementDate(String judgementDate) {
            this.judgementDate = judgementDate;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setPublicityName(String publicityName) {
            this.publicityName = publicityName;
        }

        public void setPublicityType(String publicityType) {
            this.publicityType = publicityType;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        /**
         * Writes the same field that isSelect() reads; nothing else in the entry depends on it.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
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

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setWxPublicId(String wxPublicId) {
            this.wxPublicId = wxPublicId;
        }

        public void setpNo(String pNo) {
            this.pNo = pNo;
        }

        public void setpOrganization(String pOrganization) {
            this.pOrganization = pOrganization;
        }

        public void setJumpWeb(boolean jumpWeb) {
            this.jumpWeb = jumpWeb;
        }

        /**
         * These list accessors sit after the others but work the same way: no copy is made on
         * either get or set, so the caller and this entry share one list.
         */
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
    }
}
