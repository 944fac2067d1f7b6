/*
 * Describes one file message of the chat through setters and a few getters; nothing here checks a
 * field or derives one field from another.
 */
package com.fenverex.headline.vo;

/**
 * A file message of the lawyer chat.
 */
public class ChatFileTypeVO {
    private String uuid;
    private String fileId;
    private String fileName;
    /**
     * fileType is free text; this class defines no allowed set of types.
     */
    private String fileType;
    private String fileUrl;
    /**
     * thumbFileUrl is kept apart from fileUrl and stays null unless set; nothing fills it from
     * fileUrl.
     */
    private String thumbFileUrl;
    /**
     * fileSize is a long so large sizes fit; width and height are ints that stay 0 when never set.
     */
    private long fileSize;
    private int width;
    private int height;
    private String messageForShow;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbFileUrl() {
        return thumbFileUrl;
    }

    public void setThumbFileUrl(String thumbFileUrl) {
        this.thumbFileUrl = thumbFileUrl;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMessageForShow(String messageForShow) {
        this.messageForShow = messageForShow;
    }
}
