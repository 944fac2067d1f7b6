/*
 * Describes a file for preview by its hash, its name and its size as a long. It is filled only
 * through setters, since the class has no getters.
 */
package com.fenverex.headline.vo;

/**
 * A file shown in the file preview.
 */
public class PreviewFileVO {
    private String fileHash;
    private String fileName;
    private long fileSize;

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
