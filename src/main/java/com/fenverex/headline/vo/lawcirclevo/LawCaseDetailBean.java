/*
 * Carries a case's title, timestamps and counters and can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep one shared order: three strings,
 * then two nullable longs each behind a marker byte, then four ints.
 */
package com.fenverex.headline.vo.lawcirclevo;

import android.os.Parcel;
import android.os.Parcelable;

public class LawCaseDetailBean implements Parcelable {
    private String caseId;
    private String title;
    private String publishTime;
    private Long gmtCreate;
    private Long gmtModified;

    /**
     * Primitive ints default to 0, so an unset count cannot be told apart from a real zero.
     */
    private int dicussNum;
    private int favoritesNum;
    private int likeNum;
    private int readNum;

    /**
     * The public no-arg constructor lets code build an empty instance and fill it with setters,
     * apart from the protected Parcel constructor.
     */
    public LawCaseDetailBean() {
    }

    public String getCaseId() {
        return caseId;
    }

    public int getDicussNum() {
        return dicussNum;
    }

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setDicussNum(int dicussNum) {
        this.dicussNum = dicussNum;
    }

    public void setFavoritesNum(int favoritesNum) {
        this.favoritesNum = favoritesNum;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.caseId);
        dest.writeString(this.title);
        dest.writeString(this.publishTime);
        // a leading byte marks whether the nullable value follows
        if (this.gmtCreate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.gmtCreate);
        }
        // Example: gmtCreate null and gmtModified 5 write byte 0, then byte 1 and the long 5, so
        // the reader sees 0 and sets null, then sees 1 and reads 5.
        if (this.gmtModified == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.gmtModified);
        }
        // The four counts follow the markers in this order, and the constructor reads them back in
        // the same order.
        dest.writeInt(this.dicussNum);
        dest.writeInt(this.favoritesNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.readNum);
    }

    /**
     * Mirrors writeToParcel step for step; any nonzero marker byte, not only 1, makes it read a
     * long.
     */
    protected LawCaseDetailBean(Parcel in) {
        this.caseId = in.readString();
        this.title = in.readString();
        this.publishTime = in.readString();
        // Each marker must be read before its value; skipping one would make the next long absorb
        // the marker and shift every later read.
        if (in.readByte() == 0) {
            this.gmtCreate = null;
        } else {
            this.gmtCreate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.gmtModified = null;
        } else {
            this.gmtModified = in.readLong();
        }
        this.dicussNum = in.readInt();
        this.favoritesNum = in.readInt();
        this.likeNum = in.readInt();
        this.readNum = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<LawCaseDetailBean> CREATOR = new Creator<LawCaseDetailBean>() {
        @Override
        public LawCaseDetailBean createFromParcel(Parcel source) {
            return new LawCaseDetailBean(source);
        }

        @Override
        public LawCaseDetailBean[] newArray(int size) {
            return new LawCaseDetailBean[size];
        }
    };
}
