/*
 * Holds four String fields and implements Android's Parcelable so an instance can be written to
 * and rebuilt from a Parcel. writeToParcel writes the fields in a fixed order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR is the hook Android uses to call
 * that constructor and to build arrays.
 */
package com.fenverex.headline.vo.article;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleImageInfoDTO implements Parcelable {
    private String imageMd5;
    private String imageName;
    private String fileAbsIdPath;
    private String ossPath;

    public ArticleImageInfoDTO(){
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public String getFileAbsIdPath() {
        return fileAbsIdPath;
    }

    public String getImageMd5() {
        return imageMd5;
    }

    public String getImageName() {
        return imageName;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setFileAbsIdPath(String fileAbsIdPath) {
        this.fileAbsIdPath = fileAbsIdPath;
    }

    public void setImageMd5(String imageMd5) {
        this.imageMd5 = imageMd5;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the reads in the Parcel constructor. Reordering a field,
        // or adding one on only one side, shifts every later value into the wrong field.
        // writeString accepts null, so unset fields read back as null.
        parcel.writeString(imageMd5);
        parcel.writeString(imageName);
        parcel.writeString(fileAbsIdPath);
        parcel.writeString(ossPath);
    }
    protected ArticleImageInfoDTO(Parcel parcel){//从parcel读取
        imageMd5 = parcel.readString();
        imageName = parcel.readString();
        fileAbsIdPath = parcel.readString();
        ossPath = parcel.readString();
    }
    public static final Creator<ArticleImageInfoDTO> CREATOR = new Creator<ArticleImageInfoDTO>() {
        /**
         * 必须实现这个 Creator 接口，否则会报错
         * 从序列化后的对象中创建原始对象
         */
        @Override
        public ArticleImageInfoDTO createFromParcel(Parcel parcel) {
            return new ArticleImageInfoDTO(parcel);
        }

        /**
         * 创建指定长度的原始对象数组
         */
        @Override
        public ArticleImageInfoDTO[] newArray(int i) {
            return new ArticleImageInfoDTO[i];
        }
    };
}
