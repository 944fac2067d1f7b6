/*
 * Holds one case as listed: identity, text fields, flags, counters, the owning user and attached
 * files, through plain getters and setters with no logic. Every field, the numeric ones included,
 * is a reference type that starts null. Unlike FileInfoDTO and LawCaseDetailBean, it is not
 * Parcelable.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

public class LawCaseList {

    private String caseId;
    private String caseNo;
    private String causeName;
    /**
     * Timestamps are boxed Long, so null is possible, and unboxing null throws
     * NullPointerException.
     */
    private Long gmtCreate;
    private Long gmtModified;
    /**
     * Both flags are Strings, so callers compare text; null means unset.
     */
    private String isFavoritesCase;
    private String isThumbsUpCase;
    /**
     * A page size stored on each item, independent of any list the item sits in.
     */
    private Integer pageSize;
    private String partyInfo;
    private String title;
    /**
     * Counters are Integer rather than int as in LawCaseDetailBean, so a missing count stays null
     * instead of becoming 0.
     */
    private Integer dicussNum;
    private Integer favoritesNum;
    private Integer readNum;
    /**
     * thumbsUp is a count while isThumbsUpCase is a separate flag; neither setter updates the
     * other.
     */
    private Integer thumbsUp;
    /**
     * UserInfo is held by reference, and the getter returns the stored object itself.
     */
    private UserInfo userInfo;
    private String trialType;
    private String disputeFocus;
    private String experience;
    private String agentInfo;
    private String courtName;
    /**
     * Items are FileInfoDTO, which is Parcelable, though this holder is not.
     */
    private List<FileInfoDTO> fileInfos;

    public String getAgentInfo() {
        return agentInfo;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCauseName() {
        return causeName;
    }

    public String getCourtName() {
        return courtName;
    }

    public Integer getDicussNum() {
        return dicussNum;
    }

    public String getDisputeFocus() {
        return disputeFocus;
    }

    public String getExperience() {
        return experience;
    }

    public Integer getFavoritesNum() {
        return favoritesNum;
    }

    public List<FileInfoDTO> getFileInfos() {
        return fileInfos;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public String getIsFavoritesCase() {
        return isFavoritesCase;
    }

    public String getIsThumbsUpCase() {
        return isThumbsUpCase;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPartyInfo() {
        return partyInfo;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public Integer getThumbsUp() {
        return thumbsUp;
    }

    public String getTitle() {
        return title;
    }

    public String getTrialType() {
        return trialType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setDicussNum(Integer dicussNum) {
        this.dicussNum = dicussNum;
    }

    public void setDisputeFocus(String disputeFocus) {
        this.disputeFocus = disputeFocus;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setFavoritesNum(Integer favoritesNum) {
        this.favoritesNum = favoritesNum;
    }

    /**
     * The list is stored as given, so null clears it and later edits to the caller's list show
     * here.
     */
    public void setFileInfos(List<FileInfoDTO> fileInfos) {
        this.fileInfos = fileInfos;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsFavoritesCase(String isFavoritesCase) {
        this.isFavoritesCase = isFavoritesCase;
    }

    public void setIsThumbsUpCase(String isThumbsUpCase) {
        this.isThumbsUpCase = isThumbsUpCase;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setThumbsUp(Integer thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrialType(String trialType) {
        this.trialType = trialType;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
