/*
 * Serializable holder pairing a list of BookFileVO entries with an uploadType string; it only
 * stores and returns what its setters receive, with no checks, so both fields start null.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;
import java.util.List;

public class ContractFileUploadVO implements Serializable {
    private List<BookFileVO> files;
    private String uploadType;

    public List<BookFileVO> getFiles() {
        return files;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setFiles(List<BookFileVO> files) {
        this.files = files;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
