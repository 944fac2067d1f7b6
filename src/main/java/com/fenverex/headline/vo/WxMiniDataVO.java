package com.fenverex.headline.vo;

/**
 * A file passed from the mini program.
 */
public class WxMiniDataVO {
    private String fileHash;

    public String getFileHash() {
        return fileHash;
    }
}
