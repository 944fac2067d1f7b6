/*
 * Serializable parameter holder for a session id, an upload type string and a file count;
 * fileCount is a primitive int that reads 0 until set, while the two strings start null.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;

public class ContractParamVO implements Serializable {
    private int fileCount;
    private String sessionId;
    private String uploadType;

    public int getFileCount() {
        return fileCount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
