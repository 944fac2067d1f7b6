/*
 * Describes one attached file and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor write and read the same eight values in the same order,
 * and CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.fenverex.headline.vo.lawcirclevo;

import android.os.Parcel;
import android.os.Parcelable;

public class FileInfoDTO implements Parcelable {

    private String fileId;
    private String fileName;
    private String fileMd5;
    private String fileType;
    private String sizeKb;
    private String ossPath;
    private int id;
    private String fileAbsIdPath;

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then the int id, then
     * fileAbsIdPath; adding or moving a field on one side without the other shifts every later
     * read.
     */
    protected FileInfoDTO(Parcel in) {
        fileId = in.readString();
        fileName = in.readString();
        fileMd5 = in.readString();
        fileType = in.readString();
        sizeKb = in.readString();
        ossPath = in.readString();
        id = in.readInt();
        fileAbsIdPath = in.readString();
    }

    /**
     * Each call to createFromParcel builds a fresh object from the parcel's current position;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<FileInfoDTO> CREATOR = new Creator<FileInfoDTO>() {
        @Override
        public FileInfoDTO createFromParcel(Parcel in) {
            return new FileInfoDTO(in);
        }

        @Override
        public FileInfoDTO[] newArray(int size) {
            return new FileInfoDTO[size];
        }
    };

    public String getFileAbsIdPath() {
        return fileAbsIdPath;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public int getId() {
        return id;
    }

    public String getOssPath() {
        return ossPath;
    }

    public String getSizeKb() {
        return sizeKb;
    }

    public void setFileAbsIdPath(String fileAbsIdPath) {
        this.fileAbsIdPath = fileAbsIdPath;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public void setSizeKb(String sizeKb) {
        this.sizeKb = sizeKb;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeString(fileName);
        dest.writeString(fileMd5);
        dest.writeString(fileType);
        dest.writeString(sizeKb);
        dest.writeString(ossPath);
        dest.writeInt(id);
        dest.writeString(fileAbsIdPath);
    }

    /**
     * Kind names held as plain strings, the same type as fileType; this class does not itself
     * compare fileType against them.
     */
    public static final String TYPEWORD="word";
    public static final String TYPEPDF="pdf";
    public static final String TYPEIMAGES="images";
    public static final String TYPEURL="url";


}
