/*
 * Holds profile and sharing data as sixteen flat fields, fourteen strings and two ints, without
 * extending BaseVO or nesting a body. Each getter returns and each setter replaces its field
 * unchanged, so unset strings stay null and the two int fields stay 0. No field is checked or
 * derived from another.
 */
package com.fenverex.headline.vo;

public class UserCardInfoVO {

    /**
     * id, globalId, cardId and shareId are four separate strings; nothing here links them or
     * builds one from another.
     */
    private String id;
    private String nickName;
    private String workUnit;
    private String portrait;
    /**
     * A single string, not a list, so any splitting of several areas is up to whoever writes and
     * reads it.
     */
    private String practiceAreas;
    private String email;
    /**
     * Stored as given; no encryption or decoding happens in this class.
     */
    private String encryptMobile;
    private String address;
    /**
     * shareUrl, wxShareUrl and h5Url are independent strings; setting one leaves the others as
     * they were.
     */
    private String shareUrl;
    private String shareId;
    private String wxShareUrl;
    private String h5Url;
    /**
     * Primitive int, as is layoutType, so 0 is both the default and a possible value, and no range
     * is enforced.
     */
    private int backgroundType;
    private String globalId;
    private int layoutType;
    private String cardId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPracticeAreas() {
        return practiceAreas;
    }

    public void setPracticeAreas(String practiceAreas) {
        this.practiceAreas = practiceAreas;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWxShareUrl() {
        return wxShareUrl;
    }

    public void setWxShareUrl(String wxShareUrl) {
        this.wxShareUrl = wxShareUrl;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getEncryptMobile() {
        return encryptMobile;
    }

    public void setEncryptMobile(String encryptMobile) {
        this.encryptMobile = encryptMobile;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
