package com.fenverex.headline.vo;

/**
 * The text of a file passed back from the mini program.
 */
public class UploadFileEvent {
    private String originText;

    public UploadFileEvent(String originText) {
        this.originText = originText;
    }

    public String getOriginText() {
        return originText;
    }
}
