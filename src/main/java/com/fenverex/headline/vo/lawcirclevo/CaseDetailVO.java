/*
 * Response wrapper whose body is one CaseDetailDTO, a case record that can be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence and the
 * Parcel constructor reads them back in that same sequence, so the two must change together:
 * inserting, removing or reordering a field on one side shifts every later read. Nullable values
 * are preceded by a presence byte, the file list goes through FileInfoDTO.CREATOR, and userInfo
 * travels as JSON through Gson.
 */
package com.fenverex.headline.vo.lawcirclevo;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenverex.headline.vo.BaseVO;
import com.google.gson.Gson;

import java.util.List;

public class CaseDetailVO extends BaseVO {


    public static class CaseDetailDTO implements Parcelable {
        /**
         * caseId is written with a presence byte; the other Strings are written directly with
         * writeString, which handles null itself.
         */
        private String caseId;
        private String title;
        private String caseNo;
        private String causeName;
        private String courtName;
        private String trialType;
        private String partyInfo;
        private String agentInfo;
        private String disputeFocus;
        /**
         * likeNum, readNum, dicussNum and thumbsUp are primitive ints, so they are 0 until set;
         * favoritesNum and gmtCreate are wrappers that start as null.
         */
        private int likeNum;
        private int readNum;
        private String experience;
        private String isFavoritesCase;
        private Long gmtCreate;
        private List<FileInfoDTO> fileInfos;
        private int dicussNum;
        private Integer favoritesNum;
        private String isThumbsUpCase;
        private int thumbsUp;
        private String publishTime;
        private UserInfo userInfo ;
        private String isUserCase ;
        private String isAttention ;

        /**
         * No-arg constructor leaves every field at its default, for code that fills the object
         * through setters.
         */
        public CaseDetailDTO() {
        }


        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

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

        /**
         * Returns the int field boxed, so it is never null; getReadNum does the same.
         */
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

        public String getIsAttention() {
            return isAttention;
        }

        public String getIsFavoritesCase() {
            return isFavoritesCase;
        }

        public String getIsThumbsUpCase() {
            return isThumbsUpCase;
        }

        public String getIsUserCase() {
            return isUserCase;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getPartyInfo() {
            return partyInfo;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public Integer getReadNum() {
            return readNum;
        }

        public int getThumbsUp() {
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

        /**
         * Takes an Integer but stores into an int field, so passing null throws
         * NullPointerException on unboxing.
         */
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

        public void setFileInfos(List<FileInfoDTO> fileInfos) {
            this.fileInfos = fileInfos;
        }

        public void setGmtCreate(Long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsFavoritesCase(String isFavoritesCase) {
            this.isFavoritesCase = isFavoritesCase;
        }

        public void setIsThumbsUpCase(String isThumbsUpCase) {
            this.isThumbsUpCase = isThumbsUpCase;
        }

        public void setIsUserCase(String isUserCase) {
            this.isUserCase = isUserCase;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setPartyInfo(String partyInfo) {
            this.partyInfo = partyInfo;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Same unboxing as setDicussNum: null throws NullPointerException.
         */
        public void setReadNum(Integer readNum) {
            this.readNum = readNum;
        }

        public void setThumbsUp(int thumbsUp) {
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Presence byte: 0 means null and no string follows, 1 means the string follows. For a
            // null caseId only the single byte 0 is written, and the reader, seeing 0, skips
            // readString.
            if (this.caseId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeString(this.caseId);
            }
            dest.writeString(this.title);
            dest.writeString(this.caseNo);
            dest.writeString(this.causeName);
            dest.writeString(this.courtName);
            dest.writeString(this.trialType);
            dest.writeString(this.partyInfo);
            dest.writeString(this.agentInfo);
            dest.writeString(this.disputeFocus);
            dest.writeInt(this.likeNum);
            // readNum is an int, so this flag marks zero rather than null: 0 writes only the byte
            // 0 and the reader restores 0, while 42 writes byte 1 then 42. Either way the value
            // round-trips.
            if (this.readNum == 0) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.readNum);
            }
            dest.writeString(this.experience);
            dest.writeString(this.isFavoritesCase);
            // gmtCreate is a Long, so here the flag does mark null, and the reader sets null back
            // when it sees 0.
            if (this.gmtCreate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.gmtCreate);
            }
            // Each element is written through its own writeToParcel; the reader rebuilds them with
            // FileInfoDTO.CREATOR, and a null list comes back as null.
            dest.writeTypedList(this.fileInfos);
            // Same zero-flag pattern as readNum.
            if (this.dicussNum == 0) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.dicussNum);
            }
            // Integer field, so a null favoritesNum is kept as null across the round trip.
            if (this.favoritesNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.favoritesNum);
            }
            dest.writeString(this.isThumbsUpCase);
            // thumbsUp and likeNum carry no flag: they are ints written and read with plain
            // writeInt/readInt.
            dest.writeInt(this.thumbsUp);
            dest.writeString(this.publishTime);
            // UserInfo is a plain bean, neither Parcelable nor Serializable: it goes as its JSON,
            // and null as "null", which reads back as null.
            dest.writeString(new Gson().toJson(this.userInfo));
            // Last two strings; any field appended here needs a matching read at the end of the
            // constructor.
            dest.writeString(this.isUserCase);
            dest.writeString(this.isAttention);
        }

        /**
         * Mirror of writeToParcel: each read must consume exactly what the matching write
         * produced, in the same order, or every later field is read from the wrong bytes.
         */
        protected CaseDetailDTO(Parcel in) {
            if (in.readByte() == 0) {
                this.caseId = null;
            } else {
                this.caseId = in.readString();
            }
            this.title = in.readString();
            this.caseNo = in.readString();
            this.causeName = in.readString();
            this.courtName = in.readString();
            this.trialType = in.readString();
            this.partyInfo = in.readString();
            this.agentInfo = in.readString();
            this.disputeFocus = in.readString();
            this.likeNum = in.readInt();
            if (in.readByte() == 0) {
                this.readNum = 0;
            } else {
                this.readNum = in.readInt();
            }
            this.experience = in.readString();
            this.isFavoritesCase = in.readString();
            if (in.readByte() == 0) {
                this.gmtCreate = null;
            } else {
                this.gmtCreate = in.readLong();
            }
            this.fileInfos = in.createTypedArrayList(FileInfoDTO.CREATOR);
            if (in.readByte() == 0) {
                this.dicussNum = 0;
            } else {
                this.dicussNum = in.readInt();
            }
            if (in.readByte() == 0) {
                this.favoritesNum = null;
            } else {
                this.favoritesNum = in.readInt();
            }
            this.isThumbsUpCase = in.readString();
            this.thumbsUp = in.readInt();
            this.publishTime = in.readString();
            // A new Gson instance parses the JSON at this exact position in the sequence,
            // producing a new UserInfo object rather than the sender's instance.
            this.userInfo = new Gson().fromJson(in.readString(), UserInfo.class);
            this.isUserCase = in.readString();
            this.isAttention = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild CaseDetailDTO objects;
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * null slots.
         */
        public static final Creator<CaseDetailDTO> CREATOR = new Creator<CaseDetailDTO>() {
            @Override
            public CaseDetailDTO createFromParcel(Parcel source) {
                return new CaseDetailDTO(source);
            }

            @Override
            public CaseDetailDTO[] newArray(int size) {
                return new CaseDetailDTO[size];
            }
        };
    }


    /**
     * Null until setBody is called; getBody returns that same object.
     */
    private CaseDetailDTO body;

    public CaseDetailDTO getBody() {
        return body;
    }

    public void setBody(CaseDetailDTO body) {
        this.body = body;
    }
}
