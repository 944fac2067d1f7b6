/*
 * Adds Parcel support to the article author record. It writes and reads gender, portrait,
 * province, user id and user name, in that order, through the parent's accessors.
 */
package com.fenverex.headline.vo.lawcirclevo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author of a law-circle case: the article author record (vo.article.UserInfoDTO), made
 * Parcelable so it travels inside an OcrInfoDTO.
 */
public class UserInfoDTO extends com.fenverex.headline.vo.article.UserInfoDTO implements Parcelable {

    public UserInfoDTO() {
    }

    protected UserInfoDTO(Parcel in) {
        // Gender is read as a boxed Integer so that a null written by writeValue survives the
        // trip. The reads here must follow writeToParcel's order exactly.
        setGender((Integer) in.readValue(Integer.class.getClassLoader()));
        setPortrait(in.readString());
        setProvince(in.readString());
        setUserId(in.readString());
        setUserName(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getGender());
        dest.writeString(getPortrait());
        dest.writeString(getProvince());
        dest.writeString(getUserId());
        dest.writeString(getUserName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field that Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<UserInfoDTO> CREATOR = new Creator<UserInfoDTO>() {
        @Override
        public UserInfoDTO createFromParcel(Parcel source) {
            return new UserInfoDTO(source);
        }

        @Override
        public UserInfoDTO[] newArray(int size) {
            return new UserInfoDTO[size];
        }
    };
}
