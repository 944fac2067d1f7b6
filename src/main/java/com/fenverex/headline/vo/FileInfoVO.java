/*
 * Read-only pair of a file name and its url, with getters and no setters.
 */
package com.fenverex.headline.vo;

/**
 * A downloadable file.
 */
public class FileInfoVO {
    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
