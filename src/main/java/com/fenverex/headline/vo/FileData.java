/*
 * Read-only holder for a file's id, name, url and integer status; only getters are declared, so
 * nothing in this class writes its fields.
 */
package com.fenverex.headline.vo;

/**
 * A file of a demo or chat.
 */
public class FileData {
    private String fileId;
    private String fileName;
    private String url;
    /**
     * No named status values are defined here; it reads 0 until assigned.
     */
    private int status;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }
}
