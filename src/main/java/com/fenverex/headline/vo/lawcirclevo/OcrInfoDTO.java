/*
 * Holds one case record with its court, party, cause and author details plus an attached file
 * list, and lets Android pass it between components as a Parcelable. writeToParcel writes fields
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in exactly that order, so the two methods must change together. The favoritesInfo, discussInfo
 * and attentionInfo lists are not written, so a copy rebuilt from a Parcel has them null; every
 * other field round-trips.
 */
package com.fenverex.headline.vo.lawcirclevo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OcrInfoDTO implements Parcelable {

    private UserInfoDTO userInfo;
    private String caseId;
    private String title;
    private String caseNo;
    private String causeId;
    private String causeName;
    private String courtId;
    private String courtLevel;
    private String courtName;
    private String trialType;
    private String partyInfo;
    private String agentInfo;
    private String disputeFocus;
    private String experience;
    private String status;
    private String msg;
    /**
     * Kept as a primitive, so it defaults to 0 when unset and is parceled with writeInt rather
     * than writeString.
     */
    private int readNum;
    /**
     * Creation and modification times are kept as strings exactly as supplied; nothing here parses
     * them.
     */
    private String gmtCreate;
    private String gmtModified;
    private String type;
    private String publishTime;

    /**
     * Parceled as a typed list through FileInfoDTO.CREATOR, so FileInfoDTO must itself be
     * Parcelable.
     */
    private List<FileInfoDTO> fileInfos;
    /**
     * These three wildcard lists have getters and setters but are left out of writeToParcel and
     * the Parcel constructor.
     */
    private List<?> favoritesInfo;
    private List<?> discussInfo;
    private List<?> attentionInfo;


    public String getAgentInfo() {
        return agentInfo;
    }

    public List<?> getAttentionInfo() {
        return attentionInfo;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCauseId() {
        return causeId;
    }

    public String getCauseName() {
        return causeName;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtLevel() {
        return courtLevel;
    }

    public String getCourtName() {
        return courtName;
    }

    public List<?> getDiscussInfo() {
        return discussInfo;
    }

    public String getDisputeFocus() {
        return disputeFocus;
    }

    public String getExperience() {
        return experience;
    }

    public List<?> getFavoritesInfo() {
        return favoritesInfo;
    }

    public List<FileInfoDTO> getFileInfos() {
        return fileInfos;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    /**
     * Exposes the msg field under the name getMsgX; setMsgX is its matching setter.
     */
    public String getMsgX() {
        return msg;
    }

    public String getPartyInfo() {
        return partyInfo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTrialType() {
        return trialType;
    }

    public String getType() {
        return type;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setAttentionInfo(List<?> attentionInfo) {
        this.attentionInfo = attentionInfo;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }

    public void setCourtLevel(String courtLevel) {
        this.courtLevel = courtLevel;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setDiscussInfo(List<?> discussInfo) {
        this.discussInfo = discussInfo;
    }

    public void setDisputeFocus(String disputeFocus) {
        this.disputeFocus = disputeFocus;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setFavoritesInfo(List<?> favoritesInfo) {
        this.favoritesInfo = favoritesInfo;
    }

    public void setFileInfos(List<FileInfoDTO> fileInfos) {
        this.fileInfos = fileInfos;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setMsgX(String msg) {
        this.msg = msg;
    }

    public void setPartyInfo(String partyInfo) {
        this.partyInfo = partyInfo;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrialType(String trialType) {
        this.trialType = trialType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * No-arg constructor leaves every field null and readNum at 0, for callers that fill the
     * object through setters.
     */
    public OcrInfoDTO() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor needing special parcel handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a format contract: caseId first, readNum between disputeFocus and
        // experience, userInfo and fileInfos in the middle, publishTime last. The constructor
        // below must read in this same sequence or every later value lands in the wrong field.
        dest.writeString(this.caseId);
        dest.writeString(this.title);
        dest.writeString(this.caseNo);
        dest.writeString(this.causeId);
        dest.writeString(this.causeName);
        dest.writeString(this.courtId);
        dest.writeString(this.courtLevel);
        dest.writeString(this.courtName);
        dest.writeString(this.trialType);
        dest.writeString(this.partyInfo);
        dest.writeString(this.agentInfo);
        dest.writeString(this.disputeFocus);
        dest.writeInt(this.readNum);
        dest.writeString(this.experience);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        // Writes the nested user object together with its class name, so reading it back needs a
        // class loader that can find UserInfoDTO.
        dest.writeParcelable(this.userInfo, flags);
        // A null list is written as a marker and read back as null, while an empty list comes back
        // empty.
        dest.writeTypedList(this.fileInfos);
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.type);
        dest.writeString(this.publishTime);
    }

    /**
     * Rebuilds an instance from a Parcel; it is reached through CREATOR and assumes the Parcel was
     * produced by writeToParcel above.
     */
    protected OcrInfoDTO(Parcel in) {
        this.caseId = in.readString();
        this.title = in.readString();
        this.caseNo = in.readString();
        this.causeId = in.readString();
        this.causeName = in.readString();
        this.courtId = in.readString();
        this.courtLevel = in.readString();
        this.courtName = in.readString();
        this.trialType = in.readString();
        this.partyInfo = in.readString();
        this.agentInfo = in.readString();
        this.disputeFocus = in.readString();
        this.readNum = in.readInt();
        this.experience = in.readString();
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        // Uses UserInfoDTO's class loader so the nested Parcelable class can be resolved when
        // unparceling.
        this.userInfo = in.readParcelable(UserInfoDTO.class.getClassLoader());
        this.fileInfos = in.createTypedArrayList(FileInfoDTO.CREATOR);
        this.status = in.readString();
        this.msg = in.readString();
        this.type = in.readString();
        this.publishTime = in.readString();
    }

    /**
     * Android's factory for this type: createFromParcel delegates to the Parcel constructor and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<OcrInfoDTO> CREATOR = new Creator<OcrInfoDTO>() {
        @Override
        public OcrInfoDTO createFromParcel(Parcel source) {
            return new OcrInfoDTO(source);
        }

        @Override
        public OcrInfoDTO[] newArray(int size) {
            return new OcrInfoDTO[size];
        }
    };
}
