package com.fenverex.headline.vo;

/**
 * A file or image attached to an AI answer.
 */
public class AiFileData {
    /**
     * Describes one file or image of an AI answer by id, name, URL and total, with two flags.
     */
    private String fileId;
    private String name;
    private String url;
    private String total;
    private boolean moreFlag;
    private boolean visible;

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The URL is the only field with a setter; the rest can only be read.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getTotal() {
        return total;
    }

    public boolean isMoreFlag() {
        return moreFlag;
    }

    public boolean isVisible() {
        return visible;
    }
}
