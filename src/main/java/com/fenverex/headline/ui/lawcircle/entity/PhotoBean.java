/*
 * Photo record passed between screens as a Parcelable. Name, path, uri and type come from the
 * constructor; selected is switched by PhotoResult, and imgMd5 stays null until assigned.
 */
package com.fenverex.headline.ui.lawcircle.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 照片对象：名称、路径、Uri、类型，以及在相册中的选中状态和上传时算出的md5
 */
public class PhotoBean implements Parcelable {
    public String name;
    public String path;
    public Uri uri;
    public String type;
    public boolean selected;
    public String imgMd5;

    public PhotoBean() {
    }

    public PhotoBean(String name, String path, Uri uri, String type) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.type = type;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected PhotoBean(Parcel in) {
        name = in.readString();
        path = in.readString();
        // The Uri class loader lets the parcel rebuild the Uri subclass that was written.
        uri = in.readParcelable(Uri.class.getClassLoader());
        type = in.readString();
        selected = in.readByte() != 0;
        imgMd5 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeString(type);
        // selected travels as one byte, 1 for true, and the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(imgMd5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
