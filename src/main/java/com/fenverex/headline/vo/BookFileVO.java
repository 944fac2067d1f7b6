/*
 * Tracks one file chosen for upload: what is known when it is picked, and the values set on it
 * later through setters, with no checks between fields.
 */
package com.fenverex.headline.vo;

/**
 * A file picked for upload.
 */
public class BookFileVO {
    private String name;
    private String path;
    /**
     * fileSize is a long, so sizes above the int limit of 2,147,483,647 still fit; it stays 0
     * until set.
     */
    private long fileSize;
    private String fileHash;
    private String fileId;
    private String fileType;
    private String sessionId;
    /**
     * state is free text; this class defines and enforces no set of allowed values.
     */
    private String state;
    private String url;
    /**
     * max is a plain flag that starts false; nothing here derives it from fileSize.
     */
    private boolean max;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMax(boolean max) {
        this.max = max;
    }
}
